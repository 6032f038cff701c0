/*
 * Fills the shared last-item card from a checkout payload, choosing one of three product shapes.
 * An offer wins over a ticket, and a ticket wins over the hotel fields, which are the fallback.
 * Each branch hands its fields to showAll. Afterwards, a hotel cart that lacks a check-in or
 * check-out date gets a prompt to pick dates in txDate.
 */
package br.com.drarerio.views

import android.content.Context
import android.util.AttributeSet
import br.com.drarerio.R
import app.util.TicketUtils.formatTicketSchedule
import app.util.TicketUtils.getDestinationDisplayName
import app.util.setVisible
import hurb.com.domain.checkout.model.CheckoutActivityPayload
import hurb.com.domain.search.model.Product

class LastCartView: LastItemView2 {
    /**
     * Delegates with defStyle 0, so initView runs exactly once, in the three-argument constructor.
     */
    constructor(
        context: Context,
        attrs: AttributeSet)
    : this(context, attrs, 0)

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyle: Int
    ) : super(context, attrs, defStyle) {
        initView(context, attrs)
    }

    fun bindPayload(payload: CheckoutActivityPayload) {
        // Stays false only when the hotel fallback ran; the offer and ticket branches set it to
        // true.
        var shouldIgnoreImageLoading = false
        // If the payload holds both an offer and a ticket, only the offer is shown. The people
        // count comes from payload.option, not from the offer.
        payload.offer?.let { offer ->
            shouldIgnoreImageLoading = true
            showAll(
                imageUrl = offer.images?.getOrNull(0)?.url,
                place = offer.call,
                mainTitle = offer.title,
                productType = Product.Offer.toString(),
                duration = offer.optionFeature()?.quantityDescriptors?.duration,
                people = payload.option?.quantityDescriptors?.peopleQuantity
            )
        } ?: run {
            payload.ticket?.let { ticket ->
                shouldIgnoreImageLoading = true
                showAll(
                    imageUrl = ticket.multimedias?.getOrNull(0)?.url,
                    place = ticket.destination?.let {
                        getDestinationDisplayName(it)
                    },
                    mainTitle = ticket.name,
                    productType = Product.Ticket.toString(),
                    checkinAndCheckoutDates = formatTicketSchedule(context ,ticket)
                )
            } ?: run {
                // Hotel fallback: the only branch that passes stars and separate check-in and
                // check-out values.
                showAll(
                    imageUrl = payload.hotelImageUrl,
                    place = payload.hotelCityAdress,
                    mainTitle = payload.hotelName,
                    productType = Product.Hotel.toString(),
                    stars = payload.hotelStars,
                    checkinDate = payload.checkin,
                    checkout = payload.checkout,
                )
            }
        }

        // Example: a hotel payload with checkin set and checkout null shows the date prompt. An
        // offer payload with no dates never does, because the flag is true.
        if (!shouldIgnoreImageLoading && (payload.checkin.isNullOrBlank() || payload.checkout.isNullOrBlank())
        ) {
            binding.txDate.text = context.getString(R.string.select_dates_calendar_label)
            binding.txDate.setVisible()
        }
    }


}
