/*
 * Shows a detail dialog configured entirely through its arguments: an optional string-resource
 * title with colour and background options, and an HTML body whose URLs can open in an in-app web
 * view. It can also show a two-column amenity grid, and a promotional banner when a remote-config
 * offer matches the given SKU. onViewCreated first copies every argument into a field, and only
 * then do setInformation and showBannerBlackFriday render from those fields. onStart sizes the
 * window from the height flag. A dismiss listener, if set, runs before the framework's dismissal.
 */
package br.com.drarerio.dialogs

import offer.adapter.AmenitiesAdapter
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.text.HtmlCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import br.com.drarerio.R
import br.com.drarerio.databinding.CustomDialogFragmentBinding
import br.com.drarerio.model.BlackFridayOffer
import app.helpers.RemoteConfigValues
import hurb.com.domain.offer.model.Amenities
import app.util.AppStringUtils.reformatDashed
import app.util.UiUtils.getColor
import app.util.TextViewUtils.linkifyUrls
import app.util.IntentHelper.startWebView as openWebView
import app.util.setGone
import app.util.setVisible
import java.io.Serializable

class CustomDialogFragment : DialogFragment() {

    private var _binding: CustomDialogFragmentBinding? = null
    /**
     * Valid only between onCreateView and onDestroy, where it is cleared; the non-null assertion
     * throws outside that window.
     */
    private val binding get() = _binding!!

    companion object {
        const val TEXT_TITLE = "TEXT_TITLE"
        const val TEXT_TO_SHOW = "TEXT_TO_SHOW"
        const val TEXT_COLOR = "TEXT_COLOR"
        const val AMENITIES_LIST = "AMENITIES_LIST"
        const val LAYOUT_HEIGHT = "LAYOUT_HEIGHT"
        const val GENERIC_PAGE = "GENERIC_PAGE"
        const val DISNEY_CLICK_TEXT = "DISNEY_CLICK_TEXT"
        const val OFFER_ONE_REAL_BF = "OFFER_ONE_REAL_BF"
        const val HIDE_TOOLBAR_BACKGROUND = "HIDE_TOOLBAR_BACKGROUND"
        const val SKU_OFFER_BF = "SKU_OFFER_BF"
    }

    /**
     * A string resource id handed to getString in setInformation unless genericPage is true.
     */
    private var textTitleToShow = 0
    private var textToShow = ""
    /**
     * A colour resource id; 0 or below keeps the layout's own title colour.
     */
    private var textColor = 0
    private var listAmenities: List<Amenities>? = null
    private var changeLayoutHeight = false
    private var genericPage = false
    private var disneyClickableText = false
    private var skuOfferBF = ""
    private var hideToolbarBackground = false
    /**
     * Read once when the fragment is constructed, falling back to an empty string when the
     * remote-config entry is absent. Tapped URLs are compared with it to choose the web view
     * title.
     */
    private val confirmAvailabilityUrl =
        RemoteConfigValues.getStringMapEntry("disney_ticket_url", "reservation_availability") ?: ""
    /**
     * Built on first use, so dialogs without amenities never create it.
     */
    private val adapterAmenity: AmenitiesAdapter by lazy { AmenitiesAdapter() }
    private var hasOfferOneBF = false
    private var onDismissListener: (() -> Unit)? = null

    private fun setAmenitiesAdapter() {
        binding.rvAmenities.setVisible()
        // A null list is shown as an empty grid.
        adapterAmenity.setAmenities(listAmenities.orEmpty())
        binding.rvAmenities.layoutManager = GridLayoutManager(context, 2)
        binding.rvAmenities.adapter = adapterAmenity
    }

    private fun setInformation(
        textTitleToShow: Int,
        textToShow: String,
        textColor: Int,
    ) {
        // Generic pages hide the title, so its colour, background and text are all skipped.
        if (!genericPage) {
            if (textColor > 0) {
                binding.tvTitle.setTextColor(getColor(this, textColor))
            }
            if (hideToolbarBackground) {
                binding.tvTitle.background = null
            }
            binding.tvTitle.text = getString(textTitleToShow)
        }
        // Both branches render the body as HTML. Only the clickable mode also routes tapped URLs
        // to an in-app web view: a URL equal to confirmAvailabilityUrl gets the availability
        // title, and any other URL gets the experience title.
        if (disneyClickableText) {
            binding.tvOfferDetail.text = HtmlCompat.fromHtml(textToShow, HtmlCompat.FROM_HTML_MODE_LEGACY)
            binding.tvOfferDetail.linkifyUrls(true) { url ->
                context?.openWebView(
                    url,
                    if (url == confirmAvailabilityUrl) getString(R.string.txt_title_confirm_availability) else getString(
                        R.string.txt_title_disney_exp
                    )
                )
            }
        } else {
            binding.tvOfferDetail.text = HtmlCompat.fromHtml(textToShow, HtmlCompat.FROM_HTML_MODE_LEGACY)
        }
    }

    private fun showBannerBlackFriday(showOfferOneBF: Boolean, skuName: String?) {
        // Looks for the offer whose sku equals the dash-reformatted skuName, with a null name
        // searched as an empty string. When showOfferOneBF is false the predicate never matches,
        // so the banner stays hidden.
        val bfOffer: BlackFridayOffer? =
            RemoteConfigValues.getBfOferta1Real()
                .find { showOfferOneBF && it.sku == (skuName ?: "").reformatDashed() }
        if (bfOffer != null) {
            binding.bannerBlackFriday.setVisible()
            binding.bannerBlackFriday.applyMobileMargins()

            binding.bannerBlackFriday.showPdfForOffer(skuName, "details")
            binding.bannerBlackFriday.setupOfferClick()
            binding.bannerBlackFriday.setupPdfClick()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = CustomDialogFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun onDismiss(di: DialogInterface) {
        onDismissListener?.invoke()
        super.onDismiss(di)
    }

    override fun onStart() {
        super.onStart()
        dialog?.let {
            // With the height flag set, both the window and the scroll view wrap their content;
            // otherwise the dialog fills the screen.
            if (changeLayoutHeight) {
                it.window?.setLayout(
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT,
                )
                binding.svOfferDetail.layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
            } else {
                it.window?.setLayout(
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.MATCH_PARENT,
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing key or absent bundle gives 0, an empty string or false, so the matching
        // feature stays off.
        textTitleToShow = arguments?.getInt(TEXT_TITLE) ?: 0
        textToShow = arguments?.getString(TEXT_TO_SHOW) ?: ""
        textColor = arguments?.getInt(TEXT_COLOR) ?: 0
        hideToolbarBackground = arguments?.getBoolean(HIDE_TOOLBAR_BACKGROUND) ?: false
        changeLayoutHeight = arguments?.getBoolean(LAYOUT_HEIGHT) ?: false
        val bundle = arguments
        listAmenities = bundle?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // Passing Any cast to Class<Serializable> accepts any Serializable on API 33 and
                // later. Because of type erasure, the later cast checks only that the value is a
                // List and yields null otherwise.
                it.getSerializable(
                    AMENITIES_LIST, Any::class.java as Class<Serializable>
                )
            } else {
                @Suppress("DEPRECATION") it.getSerializable(AMENITIES_LIST)
            }
        } as? List<Amenities>
        genericPage = arguments?.getBoolean(GENERIC_PAGE) ?: false
        disneyClickableText = arguments?.getBoolean(DISNEY_CLICK_TEXT) ?: false
        hasOfferOneBF = arguments?.getBoolean(OFFER_ONE_REAL_BF) ?: false
        skuOfferBF = arguments?.getString(SKU_OFFER_BF) ?: ""

        // LinkMovementMethod is what makes links in the HTML body respond to taps.
        binding.tvOfferDetail.movementMethod = LinkMovementMethod.getInstance()
        binding.tvOfferDetail.setLinksClickable(true)

        binding.buttonClose.setOnClickListener {
            dialog?.dismiss()
        }

        // The amenity grid appears only on generic pages, which also hide the title view.
        if (genericPage) {
            setAmenitiesAdapter()
            binding.tvTitle.setGone()
        }

        // Both render calls run only after every field has been read, because they depend on those
        // fields.
        setInformation(textTitleToShow, textToShow, textColor)
        showBannerBlackFriday(hasOfferOneBF, skuOfferBF)
    }

    fun setOnDismissListener(onDismissListener: () -> Unit) {
        this.onDismissListener = onDismissListener
    }
}
