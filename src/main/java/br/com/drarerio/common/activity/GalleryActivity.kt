/*
 * Shows a full-screen, swipeable photo gallery for a list of image URLs passed in the intent
 * extras, with a horizontal thumbnail strip and a page indicator that follow the pager. onCreate
 * reads the extras, connects PhotoPagerAdapter to the ViewPager and ThumbsAdapter to the
 * RecyclerView, restores the saved page, and sets the label and state of the next-step button from
 * the item type and the offer's flags. On each page change, onPageSelected moves the thumbnail
 * selection and shows or hides the promotional banner by matching the current page against the
 * position configured for this sku in remote config. Tapping a photo hides or shows the toolbar,
 * thumbnails and indicators together through the adapter's controls listener.
 */
package br.com.drarerio.common.activity

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import app.gallery.ThumbsAdapter
import app.helpers.RemoteConfigValues
import app.util.AppStringUtils
import app.util.AppStringUtils.reformatDashed
import app.util.UiUtils
import app.util.IntentHelper.hasBundleKey
import app.util.ImageLoader.loadWithCallback
import app.util.setGone
import app.util.setVisible
import br.com.drarerio.R
import br.com.drarerio.base.activity.BaseActivity
import br.com.drarerio.databinding.GalleryImagePagerBinding
import br.com.drarerio.features.hotel.activity.HotelRoomSelectorActivity
import extras.ExtrasStore
import hurb.com.domain.offer.model.Offer
import hurb.com.domain.search.model.Product
import hurb.com.domain.search.model.UnifiedSearch
import uk.co.senab.photoview.PhotoView
import logging.Logger

class GalleryActivity : BaseActivity(), ViewPager.OnPageChangeListener {

    companion object {
        /**
         * Runs when the next-step button is tapped. An offer sku sets RESULT_OK for the caller,
         * and a sku that is neither offer nor ticket opens the hotel room selector with the stored
         * search, or with a new UnifiedSearch when that is null. Every branch then closes the
         * gallery.
         */
        private fun onNextStepClicked(
            sku: String,
            activity: GalleryActivity,
            unifiedSearch: UnifiedSearch?,
            view: View
        ) {
            when (sku) {
                Product.Offer.asString() -> {
                    activity.setResult(Activity.RESULT_OK)
                }
                Product.Ticket.asString() -> {
                }
                else -> {
                    HotelRoomSelectorActivity.launch(activity, unifiedSearch ?: UnifiedSearch())
                }
            }
            activity.finish()
        }
    }

    /**
     * The binding is created on first access, which is setContentView in onCreate, so every later
     * use sees the same inflated views.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        GalleryImagePagerBinding.inflate(layoutInflater)
    }
    private lateinit var layoutManager: LinearLayoutManager
    private lateinit var thumbnailAdapter: ThumbsAdapter
    private lateinit var adapter: PhotoPagerAdapter
    private var statusBarInset = 0
    /**
     * offerSku and hasBlackFridayOffer are read from the extras in onCreate and kept here so
     * onPageSelected can repeat the banner check on every page change.
     */
    private var offerSku: String = ""
    private var hasBlackFridayOffer: Boolean = false

    /**
     * Makes the button visible and binds a click that uses the search and sku captured at this
     * moment.
     */
    private fun bindNextStepButton(unifiedSearch: UnifiedSearch?, sku: String) {
        binding.goToNextStepButton.setVisible()
        binding.goToNextStepButton.setOnClickListener {
            onNextStepClicked(sku, this, unifiedSearch, it)
        }
    }

    /**
     * Banner check for the starting page. The sku is passed through reformatDashed before it is
     * compared with the remote config entries, and a null sku is compared as an empty string. The
     * page index is compared as a string, so position 2 matches an entry whose position is "2".
     * Unlike onPageSelected, this path sets up the banner but does not change its visibility.
     */
    private fun updateBlackFridayBanner(hasOffer: Boolean, position: Int, sku: String?) {
        if (hasOffer) {
            val convertedVal = position.toString()
            val bfOffer = RemoteConfigValues.getBfOferta1Real().find {
                it.sku == (sku ?: "").reformatDashed()
            }
            if (convertedVal == bfOffer?.position) {
                binding.bannerBlackFriday.let { banner ->
                    banner.applyDesktopMargins()
                    banner.showPdfForOffer(sku, "gallery")
                    banner.setupOfferClick()
                    banner.setupPdfClick()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = ""
        val bundle = intent.extras
        val images = bundle?.getStringArrayList("br.com.drarerio.IMAGES")
        // When the bundle exists but has no such key, getInt gives 0; only a missing bundle leaves
        // this null.
        var imagePosition = bundle?.getInt("br.com.drarerio.IMAGE_POSITION")
        var itemType = bundle?.getString("br.com.drarerio.ITEM_TYPE") ?: ""
        offerSku = bundle?.getString("OFFER_SKU_BF") ?: ""
        hasBlackFridayOffer = bundle?.getBoolean("HAS_OFFER_BF") ?: false
        // After the activity is recreated, the page stored by onSaveInstanceState replaces the one
        // from the intent, so the user stays on the same photo.
        if (savedInstanceState != null) {
            imagePosition = savedInstanceState.getInt("STATE_POSITION")
        }
        binding.pager.addOnPageChangeListener(this)
        // toggleControls passes VISIBLE or GONE, and the listener applies that value to all four
        // overlay views so they always change together.
        adapter = PhotoPagerAdapter(images).apply {
            setControlsListener { visibility ->
                binding.customIndicator.setVisibility(visibility)
                binding.imagesHorizontalList.setVisibility(visibility)
                binding.customPageNumberIndicator.setVisibility(visibility)
                binding.toolbar.setVisibility(visibility)
            }
        }
        binding.pager.setAdapter(adapter)
        layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        // Tapping a thumbnail scrolls the pager with animation. The pager's listener then runs
        // onPageSelected, which updates the selected thumbnail.
        thumbnailAdapter = ThumbsAdapter(this) { position ->
            binding.pager.setCurrentItem(position, true)
        }
        binding.imagesHorizontalList.layoutManager = layoutManager
        binding.imagesHorizontalList.adapter = thumbnailAdapter
        images?.let { thumbnailAdapter.images = it }
        thumbnailAdapter.itemType = itemType
        // The indicator receives the page count and the pager so it can follow page changes.
        binding.customIndicator.setup(binding.customPageNumberIndicator, images!!.size)
        binding.customIndicator.setViewPager(binding.pager)
        // Highlights the thumbnail for the starting page before the pager is moved to it.
        thumbnailAdapter.setSelectedPosition(imagePosition!!)
        binding.pager.setCurrentItem(imagePosition)
        statusBarInset = UiUtils.getScreenWidth(this)
        updateBlackFridayBanner(hasBlackFridayOffer, imagePosition, offerSku)
        // The search comes from ExtrasStore, not from the intent, and may be null.
        val unifiedSearch =
            ExtrasStore.getInstance().get("br.com.drarerio.UNIFIED_SEARCH") as UnifiedSearch?
        val selectedOffer =
            when {
                // From API 33 the typed getSerializable is used. Older versions use the untyped
                // call with a safe cast, so a value of another type becomes null.
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                    bundle!!.getSerializable("br.com.drarerio.offer.OFFER_ITEM", Offer::class.java)
                }
                else -> {
                    bundle!!.getSerializable("br.com.drarerio.offer.OFFER_ITEM") as? Offer
                }
            }
        // hasBundleKey is checked first, and the button is bound only when the flag is present and
        // true.
        if (bundle.hasBundleKey(
                "br.com.drarerio.features.hotel.HOTEL_VALID_DATE"
            ) && bundle.getBoolean(
                "br.com.drarerio.features.hotel.HOTEL_VALID_DATE"
            )
        ) {
            bindNextStepButton(unifiedSearch, itemType)
        }
        // Back only finishes the activity and sets no result.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(
            true
        ) {
            override fun handleOnBackPressed() {
                finish()
            }
        })
        // For offers, a generic page only relabels the button. An active offer gets the continue
        // label and a click that returns RESULT_OK. Any other case shows a disabled button; this
        // includes a null selectedOffer, because null == true is false.
        if (itemType == Product.Offer.asString()) {
            screenName = "gallery-package"
            // if generic offer
            if (selectedOffer?.genericPage == true) {
                binding.goToNextStepButton.text = getString(R.string.buy)
            } else {

                if (selectedOffer?.active == true) {
                    binding.goToNextStepButton.text = getString(R.string.package_continue)
                    bindNextStepButton(unifiedSearch, itemType)
                } else {
                    binding.goToNextStepButton.setVisible()
                    binding.goToNextStepButton.isEnabled = false
                    binding.goToNextStepButton.text =
                        getString(R.string.text_view_button_offer_not_available)
                }
            }
        } else if (itemType == Product.Hotel.asString()) {
            screenName = "gallery-hotel"
        } else {
            screenName = "gallery-ticket"
        }
    }

    /**
     * The toolbar's up arrow goes through the back dispatcher, so it reaches the same callback,
     * which finishes the activity.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressedDispatcher.onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
    }

    /**
     * For each selected page, the banner is set up and shown only when the flag is set and the
     * page index, as a string, equals the position configured for the reformatted sku; in every
     * other case it is hidden. After that, the thumbnail selection moves and the strip scrolls so
     * the current thumbnail is on screen.
     */
    override fun onPageSelected(position: Int) {
        if (hasBlackFridayOffer) {
            val convertedVal = position.toString()
            val bfOffer = RemoteConfigValues.getBfOferta1Real().find {
                it.sku == offerSku.reformatDashed()
            }
            if (convertedVal == bfOffer?.position) {
                binding.bannerBlackFriday.let { banner ->
                    banner.applyDesktopMargins()
                    banner.showPdfForOffer(offerSku, "gallery")
                    banner.setupOfferClick()
                    banner.setupPdfClick()
                    banner.setVisible()
                }
            } else {
                binding.bannerBlackFriday.setGone()
            }
        } else {
            binding.bannerBlackFriday.setGone()
        }
        thumbnailAdapter.setSelectedPosition(position)
        binding.imagesHorizontalList.smoothScrollToPosition(position)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Stores the current page under the key that onCreate reads back.
        outState.putInt("STATE_POSITION", binding.pager.getCurrentItem())
        super.onSaveInstanceState(outState)
    }

    /**
     * Creates one PhotoView per page. The view itself serves as the page's key object, so
     * isViewFromObject compares identity and destroyItem removes that view from the container.
     */
    class PhotoPagerAdapter(private val imageUrls: ArrayList<String>?) : PagerAdapter() {

        /**
         * A single flag for all pages, so a tap on any photo continues the same show and hide
         * alternation.
         */
        private var controlsVisible = false
        private var controlsListener: ((Int) -> Unit)? = null

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            (`object` as View).let {
                container.removeView(it)
            }
        }

        override fun getCount(): Int {
            // A null list gives zero pages.
            return imageUrls?.size ?: 0
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val photoView = PhotoView(container.context)
            // A null list or an index out of range gives a null URL, which is loaded as an empty
            // string.
            val url = imageUrls?.getOrNull(position)
            photoView.loadWithCallback(url.orEmpty()) { drawable ->
                try {
                    photoView.setImageDrawable(drawable)
                } catch (th: Throwable) {
                    // Errors raised while applying the loaded drawable are logged instead of
                    // thrown.
                    Logger.tag("Failed to ${this.javaClass}").error(th)
                }
            }
            container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            // Every tap on a photo flips the shared controls state.
            photoView.setOnPhotoTapListener { view, _, _ ->
                toggleControls(view)
            }
            return photoView
        }

        // The visibility is taken from the flag before it flips, so the first tap hides the controls
        private fun toggleControls(view: View) {
            val visibility = if (controlsVisible) View.VISIBLE else View.GONE
            controlsVisible = controlsVisible.not()
            controlsListener?.invoke(visibility)
        }

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view === `object`
        }

        fun setControlsListener(listener: ((Int) -> Unit)?) {
            this.controlsListener = listener
        }
    }
}
