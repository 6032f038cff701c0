/*
 * Shows one recently viewed product card. showAll sets the image, place and title, then compares
 * productType with the Product names to choose a hotel, offer or ticket layout. Each branch shows
 * or hides the days, people, stars and date views itself. The date line is hidden at the start of
 * every call, so only the hotel and ticket branches can show it again. initView only reads one
 * integer style attribute into styleIndex.
 */
package br.com.drarerio.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import timber.log.Timber
import br.com.drarerio.R
import br.com.drarerio.databinding.LastItemViewBinding
import hurb.com.domain.search.model.Product
import app.styles.StyleIds
import app.util.DateHelper
import app.util.ImageLoader
import app.util.LocalDateParser
import app.util.UiUtils
import app.util.setGone as gone
import app.util.setVisible as visible

open class LastItemView2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var binding: LastItemViewBinding
    private var styleIndex: Int = 0

    /**
     * The layout is inflated straight into this view with attachToRoot true, so binding can be
     * used as soon as construction ends.
     */
    init {
        binding =
            LastItemViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Reads index 0 of the lastItemViewAttrs set, defaulting to 0; recycle runs in finally even if
     * reading throws.
     */
    fun initView(context: Context, attrs: AttributeSet?) {
        context.obtainStyledAttributes(
            attrs,
            StyleIds.lastItemViewAttrs
        ).apply {
            try {
                styleIndex = getInt(0, 0)
            } finally {
                recycle()
            }
        }
    }

    fun showAll(
        imageUrl: String?,
        place: String?,
        mainTitle: String?,
        productType: String?,
        stars: String? = null,
        labelDuration: String? = null,
        duration: Int? = null,
        people: Int? = null,
        checkinDate: String? = null,
        checkout: String? = null,
        checkinAndCheckoutDates: String? = null
    ) {
        // A null URL leaves whatever image the view already holds.
        imageUrl?.let {
            ImageLoader.loadWithPlaceholder(binding.image, it)
        }

        binding.placeTextView.text = place
        binding.hotelTextView.text = mainTitle

        binding.txDate.gone()

        // Each type is matched against toString() of a Product member. A productType matching none
        // of the three leaves the days, people and stars views as an earlier call set them.
        if (productType == Product.Hotel.toString()) {
            binding.txLabelDays.gone()
            binding.txLabelPeople.gone()

            // hotel stars
            binding.ivHotelStars.visible()

            with(binding.tvHotelStars) {
                visible()
                // stars may be null and is passed straight into the label_hotel format.
                text = this@LastItemView2.context.resources.getString(R.string.label_hotel, stars)
            }

            // Dates appear only when checkinDate is in the future, shown in short format as "start
            // - end". Any failure while parsing or formatting is caught and logged under a tag
            // holding the runtime class, and the date line then stays hidden.
            try {
                val hasFutureDate = LocalDateParser.isFutureDate(checkinDate)
                if (hasFutureDate) {
                    val dateStartStr = DateHelper.getShortDateFormat().format(
                        DateHelper.parseLocalizedDate(checkinDate)?.time
                    )
                    val dateEndStr = DateHelper.getShortDateFormat().format(
                        DateHelper.parseLocalizedDate(checkout)?.time
                    )

                    binding.txDate.apply {
                        text = String.format("%s - %s", dateStartStr, dateEndStr)
                        visible()
                    }
                }
            } catch (e: Throwable) {
                Timber.tag("Failed to ${javaClass}").e(e)
            }

        } else if (productType == Product.Offer.toString()) {
            binding.txLabelDays.visible()
            binding.txLabelPeople.visible()
            binding.ivHotelStars.gone()
            binding.tvHotelStars.gone()
            // duration and people go to UiUtils as given, even when null.
            binding.txLabelDays.text = UiUtils.getDaysQuantityText(context, duration)
            binding.txLabelPeople.text = UiUtils.getPeopleQuantityText(context, people)

        } else if (productType == Product.Ticket.toString()) {
            // Tickets show labelDuration as given, with a clock icon on the left edge of the days
            // label.
            binding.txLabelDays.text = labelDuration
            binding.txLabelDays.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_time_clock_circle_mini_gray,
                0,
                0,
                0
            )

            binding.txLabelDays.visible()
            binding.txLabelPeople.gone()
            binding.ivHotelStars.gone()
            binding.tvHotelStars.gone()
            // A ticket's schedule takes the date line.
            checkinAndCheckoutDates?.let {
                binding.txDate.text = it
                binding.txDate.visible()
            }
        }
    }
}
