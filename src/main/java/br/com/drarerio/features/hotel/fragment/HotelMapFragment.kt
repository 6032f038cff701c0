/*
 * Renders one hotel card for a map search result. newInstance packs the hotel item, the search
 * payload and the list position into the fragment arguments, and onViewCreated reads them back
 * under the same keys. It then fills in the image, city, name, price, stars, discount tag and
 * instalment text. Clicking the card sends an analytics event and opens the hotel detail screen,
 * but only when the search payload has a suggestion. The view binding exists only between
 * onCreateView and onDestroyView.
 */
package br.com.drarerio.features.hotel.fragment

import app.analytics.EcommerceAnalytics
import app.analytics.FirebaseEventTracker
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import br.com.drarerio.R
import br.com.drarerio.base.fragment.BaseFragment
import br.com.drarerio.databinding.LayoutHotelMapCellBinding
import br.com.drarerio.features.hotel.activity.HotelDetailActivity
import app.constants.AnalyticsParam
import app.helpers.AnalyticsTracker
import app.helpers.RemoteConfigValues
import hurb.com.domain.appconfig.model.SupportedFeature
import hurb.com.domain.profile.model.UnifiedItem
import hurb.com.domain.search.model.Product
import hurb.com.domain.search.model.UnifiedSearch
import java.math.BigDecimal
import app.util.AnalyticsHelper
import app.util.TextViewUtils
import app.util.UiUtils
import app.util.AppStringUtils.capitalize
import app.util.formatCurrency
import app.util.ImageLoader.loadWithNullablePlaceholder
import app.util.setGone
import app.util.setVisible
import app.util.ObjectUtils.getSimpleClassName as simpleClassName

class HotelMapFragment : BaseFragment() {

    private var _binding: LayoutHotelMapCellBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that window the !! throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before super.onCreate, so the value is already set while the base class's
        // onCreate runs.
        firebaseScreenName = FIREBASE_SCREEN_NAME
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = LayoutHotelMapCellBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val hotel = arguments?.get("HOTEL")
        val hotelItem = hotel as? UnifiedItem
        val searchPayload = arguments?.getSerializable("SEARCH_PAYLOAD") as? UnifiedSearch
        val position = arguments?.getInt("POSITION")
        // Without a UnifiedItem nothing is bound and no click listener is set, so the card keeps
        // its layout defaults.
        if (hotelItem == null) return


        binding.image.loadWithNullablePlaceholder(hotelItem.image.orEmpty())
        binding.let { binding ->
            binding.placeTextView.setText(hotelItem.address?.city)
            binding.hotelTextView.setText(hotelItem.name)
            var color: Int? = null
            if (context != null) color = UiUtils.getColor(this, R.color.content_secondary)

            // Compares only the whole-number parts of the prices. For example, an original of
            // 199.90 against an amount of 199.50 gives 199 > 199, which is false. A null original
            // counts as 0 and so never marks a sale.
            val hasSalesPrice = (hotelItem.price.originalAmount?.toInt()?:0) > hotelItem.price.amount.toInt()
            var valueTextViewColor = color

            // The discount colour needs both a higher original price and the SALES_PRICE feature.
            // The let only checks that originalAmount converts to a non-null Double; the value
            // itself is not used.
            if (hasSalesPrice && contentManager.isFeatureEnabled(SupportedFeature.SALES_PRICE)) {
                hotelItem.price.originalAmount?.toDouble()?.let {
                    if (context != null)
                        valueTextViewColor = UiUtils.getColor(this, R.color.content_discount)
                }
            }

            // The fraction is dropped before formatting: an amount of 349.99 is shown as the
            // currency form of 349.
            binding.valueTextView.text = BigDecimal.valueOf(hotelItem.price.amount.toInt().toLong()).formatCurrency()
            if (valueTextViewColor != null)
                binding.valueTextView.setTextColor(valueTextViewColor!!)

            binding.tvHotelStars.text = context?.resources?.getString(R.string.label_hotel, hotelItem.stars.toString())

            // The star icon and label are made visible only for a non-zero rating; otherwise they
            // keep the visibility set in the layout.
            if (hotelItem.stars != 0) {
                binding.ivHotelStars.setVisible()
                binding.tvHotelStars.setVisible()
            }
            hotelItem.labels?.discount?.let { binding.tagViewGroup.bindDiscount(it) }

            // With INSTALLMENTS on, a blank remote value hides the label and any other value is
            // shown capitalized. With it off, the label is left as the layout defines it.
            if (contentManager.isFeatureEnabled(SupportedFeature.INSTALLMENTS)) {
                RemoteConfigValues.installmentsProduct
                    .takeIf { it.isNotBlank() }
                    ?.let { installmentsProduct ->
                        binding.txParcel.text = installmentsProduct.capitalize()
                    } ?: run {
                    binding.txParcel.setGone()
                }
            }

            with(TextViewUtils) { binding.tvHotelMapInCash.setTextFromSession() }

            // A click does nothing when there is no search payload or its suggestion is null.
            // Otherwise the event is tracked first and then the detail screen opens.
            binding.cardView.setOnClickListener {
                searchPayload?.also {
                    if (it.suggestion != null) {

                        val analytics = hashMapOf(
                            AnalyticsParam.CMP_COOKIE.value to AnalyticsHelper.getCampaignId(requireContext()),
                            AnalyticsParam.SCREEN_NAME.value to firebaseScreenName
                        ).apply {
                            putAll(AnalyticsTracker.buildCreativeSlots(hotelItem.image))
                        }

                        // The event goes only to the trackers whose simple class names are in the
                        // set, carrying the campaign, screen name and creative-slot fields along
                        // with the item fields.
                        AnalyticsTracker.trackWithConditional(
                            analytics,
                            hashMapOf<String, String?>(
                                "index" to position.toString(),
                                AnalyticsParam.ITEM_CATEGORY2.value to Product.Hotel.asString(),
                                AnalyticsParam.ITEM_ID.value to hotelItem.sku,
                                AnalyticsParam.ITEM_NAME.value to hotelItem.name
                            ),
                            setOf(simpleClassName(EcommerceAnalytics), simpleClassName(FirebaseEventTracker.instance))
                        )

                        // Skipped when the fragment is not attached to an activity; a null sku is
                        // passed as an empty string.
                        activity?.let { HotelDetailActivity.start(it, hotelItem.sku.orEmpty(), searchPayload, false)  }

                    }
                }
            }
        }
    }

    companion object {

        const val FIREBASE_SCREEN_NAME = "map-hotel-search"

        /**
         * These argument keys must match the ones read in onViewCreated.
         */
        fun newInstance(unifiedItem: UnifiedItem, searchPayload: UnifiedSearch?, position: Int): HotelMapFragment {
            val fragment = HotelMapFragment()
            val args = Bundle()
            args.putSerializable("HOTEL", unifiedItem)
            args.putSerializable("SEARCH_PAYLOAD", searchPayload)
            args.putInt("POSITION", position)
            fragment.arguments = args
            return fragment
        }
    }
}
