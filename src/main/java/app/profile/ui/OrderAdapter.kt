/*
 * Picks a card type from the first item's product type and creates the matching holder, wiring its
 * click streams into this adapter's subjects once, when the holder is created. Screens subscribe
 * to the public Observables. A subject passes on only what the holders emit after the
 * subscription, so a click made before subscribing is missed. Binding casts the holder to
 * BaseViewHolder<Order> and hands it the order at that position.
 */
package app.profile.ui

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.orders.OrderItemViewHolder
import app.orders.OrderItemViewHolder2
import app.orders.TicketOrderItemViewHolder
import base.BaseViewHolder
import hurb.com.domain.profile.model.Order
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import paging.PagedAdapter

/**
 * The orders of one status group: hotel, ticket and package cards by the first item's product
 * type, with each card's taps forwarded as the streams the orders screen listens to.
 */
class OrderAdapter : PagedAdapter<Order>() {

    /**
     * PublishSubjects replay nothing; the Int in each voucher pair is the holder's adapter
     * position at the moment of the click.
     */
    private val voucherSubject = PublishSubject.create<Pair<Int, Order>>()
    private val confirmationSubject = PublishSubject.create<Order>()
    private val travelerFormSubject = PublishSubject.create<String>()
    private val flightsSubject = PublishSubject.create<String>()
    private val chatSubject = PublishSubject.create<Order>()
    private val shareSubject = PublishSubject.create<Order>()

    fun voucherClicks(): Observable<Pair<Int, Order>> = voucherSubject

    fun confirmationClicks(): Observable<Order> = confirmationSubject

    fun travelerFormClicks(): Observable<String> = travelerFormSubject

    fun flightsClicks(): Observable<String> = flightsSubject

    fun chatClicks(): Observable<Order> = chatSubject

    fun shareClicks(): Observable<Order> = shareSubject

    /**
     * An order with no items, or whose first item has no product type or an unknown one, is shown
     * as a package card.
     */
    override fun getItemType(position: Int): Int = when (getItem(position).items?.firstOrNull()?.productType) {
        "hotel" -> HOTEL
        "ticket" -> TICKET
        else -> PACKAGE
    }

    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: BaseViewHolder<Order> = when (viewType) {
            HOTEL -> OrderItemViewHolder.create(parent).apply {
                // Cancellation taps from every card type go to the share stream, so shareClicks
                // listeners also receive cancellation taps.
                cancellationClicks().subscribe(shareSubject::onNext)
            }
            TICKET -> TicketOrderItemViewHolder.create(parent).apply {
                chatSubject1.subscribe(chatSubject::onNext)
                cancellationSubject1.subscribe(shareSubject::onNext)
            }
            else -> OrderItemViewHolder2.create(parent).apply {
                orderClicks().subscribe(confirmationSubject::onNext)
                formUrlClicks().subscribe(travelerFormSubject::onNext)
                flightUrlClicks().subscribe(flightsSubject::onNext)
                cancelClicks().subscribe(shareSubject::onNext)
            }
        }
        // Subscribed once per holder, but the position is read when the click happens, so a
        // recycled holder reports the row it currently shows.
        holder.clicks().subscribe { order -> voucherSubject.onNext(Pair(holder.bindingAdapterPosition, order)) }
        return holder
    }

    /**
     * The cast holds because every holder onCreateItemViewHolder returns is a
     * BaseViewHolder<Order>.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BaseViewHolder<Order>).bind(getItem(position))
    }

    companion object {
        private const val HOTEL = 1
        private const val TICKET = 2
        private const val PACKAGE = 3
    }
}
