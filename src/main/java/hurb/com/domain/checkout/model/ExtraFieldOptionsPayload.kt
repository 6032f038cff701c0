/*
 * Holds one name and value pair; only the value can be reassigned.
 */
package hurb.com.domain.checkout.model

import java.io.Serializable

data class ExtraFieldOptionsPayload(val name: String? = null,
                                    var value: String? = null) : Serializable
