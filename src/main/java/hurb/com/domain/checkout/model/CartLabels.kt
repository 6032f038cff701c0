/*
 * Holds one nullable String label, maximumInstallments, defaulting to null.
 */
package hurb.com.domain.checkout.model

import java.io.Serializable

data class CartLabels(var maximumInstallments: String? = null) : Serializable
