/*
 * Routes a checkout payload to one of three checkout screens by building an explicit intent and
 * starting it from the given context. The companion's start method picks the screen from which
 * product the payload carries, and each start method can also be called directly. All three
 * builders handle pushLocal the same way and always attach the product type and the whole payload
 * as extras. The offer and ticket builders also add their own extras under shared keys.
 */
package checkout.nav

import android.content.Context
import android.content.Intent
import app.constants.ProductType2
import br.com.drarerio.features.checkout.activity.CheckoutHotelActivity
import br.com.drarerio.features.checkout.activity.CheckoutOfferActivity
import br.com.drarerio.features.checkout.activity.CheckoutTicketActivity
import hurb.com.domain.checkout.model.CheckoutActivityPayload
import hurb.com.domain.checkout.model.ComplexCartItem

class CheckoutNavigator {

    companion object {
        /**
         * Does nothing when payload is null.
         */
        fun start(context: Context?, payload: CheckoutActivityPayload?) {
            if (payload != null) {
                // The order settles ties: a payload with both an offer and a ticket goes to the
                // offer checkout, and one with neither goes to the hotel checkout.
                when {
                    // An offer payload must carry option.quantityDescriptors.people, because the
                    // non-null assertion throws when any link in that chain is null.
                    payload.offer != null -> startOfferCheckout(context, payload, people = payload.option?.quantityDescriptors?.people!!)
                    payload.ticket != null -> startTicketCheckout(context, payload)
                    else -> startHotelCheckout(context, payload)
                }
            }
        }

        /**
         * Starts the hotel checkout.
         */
        fun startHotelCheckout(context: Context?, payload: CheckoutActivityPayload, pushLocal: Boolean = false) {
            val intent = Intent(context, CheckoutHotelActivity::class.java).apply {
                // When pushLocal is true, the intent is marked browsable and its flags are
                // replaced, not merged, with NEW_TASK plus CLEAR_TOP.
                if (pushLocal) {
                    addCategory(Intent.CATEGORY_BROWSABLE)
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                }
                putExtra("br.com.drarerio.PUSH_LOCAL", pushLocal)
                putExtra("br.com.drarerio.CHECKOUT_PRODUCT_TYPE", ProductType2.HOTEL)
                putExtra("br.com.drarerio.CHECKOUT_PAYLOAD", payload)
            }

            context?.startActivity(intent)
        }

        /**
         * Starts the offer checkout with a single cart item for the selected option.
         */
        fun startOfferCheckout(context: Context?, payload: CheckoutActivityPayload, pushLocal: Boolean = false, people: Int = 1) {
            val intent = Intent(context, CheckoutOfferActivity::class.java).apply {
                if (pushLocal) {
                    addCategory(Intent.CATEGORY_BROWSABLE)
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                }
                putExtra("br.com.drarerio.PUSH_LOCAL", pushLocal)
                // Overwrites the caller's payload with a single cart item before the payload is
                // attached, so any earlier items are dropped. When called from start, adults and
                // quantity get the same people count, for example 3 and 3, while a direct caller
                // can pass a different quantity.
                payload.complexCartItems = arrayListOf<ComplexCartItem>()
                    .apply {
                        add(ComplexCartItem().apply {
                            sku = payload.option?.sku
                            adults = payload.option?.quantityDescriptors?.people
                            quantity = people
                        })
                    }
                putExtra("br.com.drarerio.OFFER", payload.offer)
                putExtra("br.com.drarerio.OPTION", payload.option)
                putExtra("br.com.drarerio.PEOPLE_COUNT", people)
                putExtra("br.com.drarerio.CHECKOUT_PRODUCT_TYPE", ProductType2.OFFER)
                putExtra("br.com.drarerio.CHECKOUT_PAYLOAD", payload)
            }

            context?.startActivity(intent)
        }

        /**
         * Starts the ticket checkout.
         */
        fun startTicketCheckout(context: Context?, payload: CheckoutActivityPayload, pushLocal: Boolean = false) {
            val intent = Intent(context, CheckoutTicketActivity::class.java).apply {
                if (pushLocal) {
                    addCategory(Intent.CATEGORY_BROWSABLE)
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                }
                putExtra("br.com.drarerio.PUSH_LOCAL", pushLocal)
                // Ticket data reuses the OFFER and OPTION keys that the offer checkout uses for
                // its offer and option.
                putExtra("br.com.drarerio.OFFER", payload.ticket)
                putExtra("br.com.drarerio.OPTION", payload.ticketOptions)
                putExtra("br.com.drarerio.OPTION_SESSION", payload.session)
                putExtra("br.com.drarerio.OPTION_RATE", payload.ticketOptionRate)
                putExtra("br.com.drarerio.CHECKOUT_PRODUCT_TYPE", ProductType2.TICKET)
                putExtra("br.com.drarerio.CHECKOUT_PAYLOAD", payload)
            }

            context?.startActivity(intent)
        }
    }

}
