/*
 * Serializable card details whose snake_case fields can all be reassigned, except card_brand.
 */
package hurb.com.domain.checkout.model

import java.io.Serializable

data class Ref(var card_number: String? = null,
               var type: String? = null,
               var foreign: String? = null,
               var provider: String? = null,
               val card_brand: String? = null) : Serializable
