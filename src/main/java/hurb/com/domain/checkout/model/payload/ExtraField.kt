/*
 * Holds one serializable value entered for an item, keyed by sku and field.
 */
package hurb.com.domain.checkout.model.payload

import java.io.Serializable

data class ExtraField (
	var sku: String,
	var field: String,
	var value: String?,
	var label: String? = null
) : Serializable
