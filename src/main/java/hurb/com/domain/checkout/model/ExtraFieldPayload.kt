/*
 * Describes one extra field with a raw key-value map, a required name, placeholder and type, an
 * optional label and options, and a value and sku that can be set later.
 */
package hurb.com.domain.checkout.model

import java.io.Serializable
import java.util.HashMap

data class ExtraFieldPayload(val datafield: HashMap<Any, Any>,
                             val name: String,
                             val label: String? = null,
                             val options: List<ExtraFieldOptionsPayload>? = null,
                             val placeholder: String,
                             val type: String,
                             var value: String? = null,
                             var sku: String? = null) : Serializable
