/*
 * A FrameLayout that inflates the hotel availability layout, shows the chosen date range and guest
 * counts, and shows or hides the free-cancellation and recommendation blocks. Callers pass in
 * click handlers for the date, guest and see-all areas. pickDateRange and setGuests each record
 * which card was set last. After deactivateCards clears both cards, activateSelectedCard marks
 * that last card. showRecommendations either fills the recommendation list or shows the not-found
 * text, depending on whether the offers are empty.
 */
package br.com.drarerio.features.hotel.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import br.com.drarerio.databinding.KotlinHotelGuestAvailabilityBinding
import br.com.drarerio.features.hotel.activity.HotelDetailActivity
import app.extensions.safeLet
import hurb.com.domain.profile.model.UnifiedItem
import hurb.com.domain.search.model.UnifiedSearch

import logging.Logger
import app.util.SupportHelper.applyVisibility
import app.util.TextViewUtils.getRobotoMedium
import app.util.setGone
import app.util.TextViewUtils.setTextWithFade
import app.util.setVisible
import app.util.DateHelper.getShortDateFormat
import java.util.Calendar

class HotelAvailabilityView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * startDate and endDate are only assigned together, in pickDateRange, and only when both
     * values are non-null.
     */
    private var startDate: Calendar? = null
    private var endDate: Calendar? = null
    /**
     * Starts as DateCard, so activateSelectedCard highlights the date card if neither setter has
     * run yet.
     */
    private var selectedCard: SelectedCard = SelectedCard.DateCard
    /**
     * Inflated with attachToRoot true, so the layout becomes this view's child; the Roboto Medium
     * fonts are applied once, here.
     */
    private val binding: KotlinHotelGuestAvailabilityBinding =
        KotlinHotelGuestAvailabilityBinding.inflate(LayoutInflater.from(context), this, true).apply {
        dateAndGuestsTextView.typeface = getRobotoMedium(dateAndGuestsTextView)
        childrenTextView.typeface = getRobotoMedium(childrenTextView)
        adultsTextView.typeface = getRobotoMedium(adultsTextView)
    }

    fun setDateClickListener(onClick: () -> Unit) {
        binding.dateViewGroup.setOnClickListener {
            onClick()
        }
    }

    fun setGuestClickListener(onClick: () -> Unit) {
        binding.guestViewGroup.setOnClickListener {
            onClick()
        }
    }

    fun setSeeAllClickListener(onClick: () -> Unit) {
        binding.txSeeAll.setOnClickListener {
            onClick()
        }
    }

    private fun updateDateText() {

        try {
            // The !! throws if no range has been stored yet; the catch below logs it instead of
            // crashing.
            val startDateText = getShortDateFormat().format(startDate!!.time)
            val endDateText = getShortDateFormat().format(endDate!!.time)
            binding.dateText.apply {
                typeface = getRobotoMedium(this)
                setTextWithFade(
                    "$startDateText - $endDateText"
                )
            }
        } catch (e: Throwable) {
            Logger.tag("Failed to ${HotelAvailabilityView::class.java}").error(e)
        }
    }

    fun setFreeCancellation(freeCancellation: Boolean?) {
        applyVisibility(binding.freeCancelHotelTextView, freeCancellation)
        applyVisibility(binding.ivFreeCancelHotel, freeCancellation)
    }

    fun hideRecommendationBlocks() {
        setGone(binding.noAvailabilityView)
        setGone(binding.linearRecommendation)
        setGone(binding.lineLoadingRecommendation)
    }

    fun showRecommendationBlocks() {
        setVisible(binding.noAvailabilityView)
        setVisible(binding.linearRecommendation)
        setVisible(binding.lineLoadingRecommendation)
    }

    /**
     * activateSelectedCard only sets one flag to true and never clears the other card, so call
     * this first.
     */
    fun deactivateCards() {
        this@HotelAvailabilityView.binding.cardDate.isActivated = false
        this@HotelAvailabilityView.binding.cardGuest.isActivated = false
    }

    /**
     * Makes all three blocks visible, then hides the not-found text and the list again, leaving
     * noAvailabilityView and the loading line shown.
     */
    fun showNotFoundRecommendation() {
        showRecommendationBlocks()
        setGone(binding.txNotFoundRecommendation)
        setGone(binding.linearRecommendation)
    }

    fun activateSelectedCard() {
        when (selectedCard) {
            is SelectedCard.DateCard -> this@HotelAvailabilityView.binding.cardDate.isActivated = true
            is SelectedCard.GuestCard -> this@HotelAvailabilityView.binding.cardGuest.isActivated = true
        }
    }

    /**
     * If either end is null, the stored range and its text stay unchanged, but selectedCard still
     * switches to DateCard.
     */
    fun pickDateRange(start: Calendar?, end: Calendar?) {
        safeLet(start, end) { from, to ->
            startDate = from
            endDate = to
            updateDateText()
        }
        selectedCard = SelectedCard.DateCard
    }

    fun setGuests(adults: Int?, children: Int?) {

        // A null count shows 2, so setGuests(null, null) shows "2" adults and hides the children
        // field.
        val adultsCount = (adults ?: 2).toString()
        binding.adultsTextView.text = adultsCount

        // A null count becomes "0" and is hidden, 3 shows "3", and any value of zero or below
        // hides the field.
        val children = children?.toString() ?: "0"
        if (children.toInt() > 0) {
            binding.childrenTextView.text = children
            setVisible(binding.childrenTextView)
        } else {
            setGone(binding.childrenTextView)
        }

        selectedCard = SelectedCard.GuestCard
    }

    /**
     * With offers, tapping an item opens HotelDetailActivity with that store id, the same search
     * and false. With none, only the list and loadingProgress are hidden, and
     * lineLoadingRecommendation keeps its state.
     */
    fun showRecommendations(offers: List<UnifiedItem>, search: UnifiedSearch, storePos: String) {
        if (offers.isNotEmpty()) {
            binding.recommendationView.apply {
                currentStorePos = storePos
                this.offers = offers
                setSkuClickListener { storeId ->
                    HotelDetailActivity.start(this@HotelAvailabilityView.context, storeId, search, false)
                }
            }
            setVisible(binding.linearRecommendation)
            setGone(binding.lineLoadingRecommendation)
        } else {
            setGone(binding.linearRecommendation)
            setGone(binding.loadingProgress)
            setVisible(binding.txNotFoundRecommendation)
        }
    }


    /**
     * The when in activateSelectedCard covers both subclasses, so adding one means adding a branch
     * there.
     */
    sealed class SelectedCard {
        object DateCard : SelectedCard()
        object GuestCard : SelectedCard()
    }
}
