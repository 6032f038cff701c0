/*
 * Shows a Google map whose price markers stay in step with a ViewPager of item pages, one marker
 * per page. The builder collects the map fragment, pager and adapter, and the private constructor
 * checks them and requests the map. onMapReady then attaches the adapter, draws the markers,
 * computes their bounds and moves to the starting page. Swiping pages moves the camera and
 * highlights that page's marker, and clicking a marker selects its page. Marker i, adapter page i
 * and the i-th element of adapter.items are matched by position in iteration order, so markers
 * must be built once per page, in page order.
 */
package br.com.drarerio.features.mapManager

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import br.com.drarerio.R
import app.ui.bubble.BubbleBitmapRenderer
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import app.constants.AnalyticsParam
import app.helpers.AnalyticsTracker
import hurb.com.domain.appconfig.model.SupportedFeature
import hurb.com.domain.profile.model.UnifiedItem
import hurb.com.network.remote.IContentManager
import listener.MapListener
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import org.koin.core.component.KoinComponent
import app.util.UiUtils
import app.util.AnalyticsHelper.getCampaignId
import app.util.AnalyticsHelper.getItemTypeName

/**
 * Only the builder path wires up the map: its constructor calls getMapAsync, and onMapReady drives
 * all later work. The XML constructors only set the 32dp bounds padding.
 */
class HotelMapView : FrameLayout, OnMapReadyCallback, KoinComponent {

    /**
     * build() passes the builder to the private constructor, which throws IllegalArgumentException
     * if the map fragment, pager or adapter was never set. Padding and marker scale have no
     * setters, so every built view gets the 32dp default padding and a 0.4 fade alpha.
     */
    class MapViewBuilder(
        private val context: Context,
    ) {
        private var mapFragment: MySupportMapFragment? = null

        private var viewPager: ViewPager? = null

        private var adapter: MapItemAdapter? = null
        private var listener: MapListener? = null
        /**
         * Page selected once the map is ready; 0 when not set.
         */
        private var currentPage: Int = 0
        private var padding: Int = 0
        private var markerScale: Float = 0.4f

        fun getAdapter(): MapItemAdapter? = adapter

        fun getListener(): MapListener? = listener

        fun getMapFragment(): MySupportMapFragment? = mapFragment

        fun getViewPager(): ViewPager? = viewPager

        fun getPadding(): Int = padding

        fun getMarkerScale(): Float = markerScale

        fun getCurrentPage(): Int = currentPage

        fun setAdapter(adapter: MapItemAdapter): MapViewBuilder {
            this.adapter = adapter

            return this
        }

        fun setListener(listener: MapListener): MapViewBuilder {
            this.listener = listener

            return this
        }

        fun build(): HotelMapView {
            return HotelMapView(
                this,
                context
            )
        }

        fun setMapFragment(mapFragment: MySupportMapFragment): MapViewBuilder {
            this.mapFragment = mapFragment

            return this
        }

        fun setCurrentPage(currentPage: Int): MapViewBuilder {
            this.currentPage = currentPage

            return this
        }

        fun setViewPager(viewPager: ViewPager): MapViewBuilder {
            this.viewPager = viewPager

            return this
        }
    }

    /**
     * Pager adapter that also supplies map data: page i shows items.elementAt(i), and
     * getCameraPosition(i) places its marker. A null position or null target leaves that page
     * without a marker.
     */
    abstract class MapItemAdapter(fragmentManager: FragmentManager) :
        MapPagerAdapterBase(fragmentManager) {
        var items = mutableSetOf<UnifiedItem>()

        abstract fun getCameraPosition(page: Int): CameraPosition?
    }

    /**
     * The behavior flag 1 is FragmentStatePagerAdapter's BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so
     * only the visible page's fragment is resumed.
     */
    abstract class MapPagerAdapterBase(fragmentManager: FragmentManager) : FragmentStatePagerAdapter(fragmentManager, 1)

    /**
     * Set in onMapReady; calls made through ?. do nothing before then, and moveCamera checks it
     * explicitly.
     */
    var map: GoogleMap? = null
        private set
    private val defaultPage: Int = 1
    private var boundsPadding: Int = 0
    /**
     * Camera update that fits all markers with boundsPadding. updateBounds computes it, and
     * moveCamera uses it when a page has no usable location.
     */
    private var boundsUpdate: CameraUpdate? = null
    private var currentPage: Int = 0
    /**
     * Color used to redraw the currently highlighted marker once another marker takes over;
     * highlightMarker stores it.
     */
    private var lastColor: Int = 0
    private var markerScale: Float = 0.4f
    private var markers = mutableSetOf<Marker>()
    /**
     * Set by scaleMarkers after fading. While it is set, moveCamera restores full alpha each time
     * it shows a page that has a location; nothing clears it.
     */
    private var markersShrunk: Boolean = false
    private var mapFragment: MySupportMapFragment? = null
    private var pageLimit: Int = 1

    private var viewPager: ViewPager? = null
    private lateinit var adapter: MapItemAdapter
    private var mapListener: MapListener? = null

    companion object {}

    constructor(
        context: Context,
    ) : super(context)

    constructor(
        context: Context,
        attrs: AttributeSet,
    ) : super(
        context,
        attrs,
    ) {
        initBoundsPadding()
    }

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int,
    ) : super(
        context,
        attrs,
        defStyleAttr,
    ) {
        initBoundsPadding()
    }

    /**
     * Fails fast on a missing fragment, pager or adapter, so later code uses adapter and viewPager
     * without null checks.
     */
    private constructor(
        hotelMapViewBuilder: MapViewBuilder,
        context: Context,
    ) : super(context) {
        if (hotelMapViewBuilder.getMapFragment() == null) {
            throw IllegalArgumentException(
                "mapFragment can't be null",
            )
        }

        if (hotelMapViewBuilder.getViewPager() == null) {
            throw IllegalArgumentException(
                "viewPager can't be null",
            )
        }

        if (hotelMapViewBuilder.getAdapter() == null) {
            throw IllegalArgumentException(
                "adapter can't be null",
            )
        }

        mapFragment = hotelMapViewBuilder.getMapFragment()
        viewPager = hotelMapViewBuilder.getViewPager()
        adapter = hotelMapViewBuilder.getAdapter()!!
        mapListener = hotelMapViewBuilder.getListener()
        currentPage = hotelMapViewBuilder.getCurrentPage()
        markerScale = hotelMapViewBuilder.getMarkerScale()
        // A builder padding of 0 means none was given, so 32dp converted to pixels is used
        // instead.
        boundsPadding =
            if (hotelMapViewBuilder.getPadding() != 0) {
                hotelMapViewBuilder.getPadding()
            } else {
                dpToPx()
            }
        // Everything else starts from onMapReady, once the map has loaded.
        mapFragment?.getMapAsync(this)
    }

    /**
     * Rebuilds all markers from scratch: clears the map, adds one marker per page that has a
     * camera position, then installs the click filter, recomputes the fit-all bounds and
     * highlights the current page.
     */
    private fun populateMarkers(adapter: MapItemAdapter) {
        map?.clear()
        // A fresh set, so the i-th marker lines up with page i again; if a page is skipped for a
        // null position, the indexes of all later markers shift.
        markers = mutableSetOf()

        for (i in 0 until adapter.count) {
            val cameraPosition = adapter.getCameraPosition(i)

            // Resting color: content_discount for discounted items, content_primary for all
            // others.
            val color: Int =
                UiUtils.getColor(
                    context,
                    if (hasDiscount(adapter.items.elementAt(i))) {
                        R.color.content_discount
                    } else {
                        R.color.content_primary
                    },
                )

            if (cameraPosition != null) {
                val marker: MarkerOptions? =
                    createMarkerFor(
                        cameraPosition,
                        adapter.getPageTitle(i).toString(),
                        color,
                    )
                if (marker != null) {
                    val addedMarker: Marker? = map?.addMarker(marker)
                    if (addedMarker != null) {
                        markers.add(addedMarker)
                    }
                }
            }
        }

        // These steps need the markers to exist: highlightMarker indexes into markers by page
        // number.
        map?.setOnMarkerClickListener(createMarkerFilter(adapter))
        updateBounds()
        highlightMarker(currentPage)
    }

    private fun resetMarkerAlpha() {
        for (marker in markers) {
            marker.alpha = 1f
        }
    }

    private fun createMarkerOptions(
        renderer: BubbleBitmapRenderer,
        title: CharSequence,
        position: LatLng,
        color: Int,
    ): MarkerOptions {
        return MarkerOptions()
            .icon(BitmapDescriptorFactory.fromBitmap(renderer.renderMarker(title, color)))
            .position(position)
            .anchor(renderer.getAnchorX(), renderer.getAnchorY())
    }

    /**
     * Moves the highlight. It redraws the marker at the old currentPage, not activated, in the
     * color saved by the previous call. It then draws the marker at the new page activated in
     * white, raises it with zIndex and opens its info window. The lastColor argument is kept until
     * this marker loses the highlight: foundation_accent for discounted pages, gray_darker
     * otherwise.
     */
    private fun highlightMarker(
        currentPage: Int,
        lastColor: Int = UiUtils.getColor(context, R.color.gray_darker),
    ) {
        val renderer = BubbleBitmapRenderer(context)

        val prevMarker = markers.elementAt(this.currentPage)
        // One renderer draws both states; setting isActivated on its root view before each
        // renderMarker picks the unselected or the selected look.
        renderer.binding.root.isActivated = false
        prevMarker.setIcon(BitmapDescriptorFactory.fromBitmap(renderer.renderMarker(adapter.getPageTitle(this.currentPage).toString(), this.lastColor)))

        // Saved only after the old marker has been drawn with the previous value.
        this.lastColor = lastColor
        prevMarker.zIndex = 0f

        this.currentPage = currentPage
        val activeMarker = markers.elementAt(currentPage)
        renderer.binding.root.isActivated = true

        activeMarker.setIcon(
            BitmapDescriptorFactory.fromBitmap(
                renderer.renderMarker(
                    adapter.getPageTitle(currentPage).toString(),
                    UiUtils.getColor(context, R.color.white),
                ),
            ),
        )
        activeMarker.zIndex = 1.0f
        activeMarker.showInfoWindow()
    }

    // Selects the page of the clicked marker; returning false keeps the map's default click handling.
    private fun createMarkerFilter(adapter: MapItemAdapter): (Marker) -> Boolean {
        // Finds the page whose target has exactly the same latitude and longitude as the clicked
        // marker, since each marker was created from that page's target.
        return { marker ->
            for (i in 0 until adapter.count) {
                val position = adapter.getCameraPosition(i)

                if (position?.target == null) {
                    continue
                }

                if (position.target.latitude == marker.position.latitude &&
                    position.target.longitude == marker.position.longitude
                ) {
                    mapListener?.onMarkerClick(marker, i)
                    // Changes page without animation. If the page differs, ViewPager also fires
                    // onPageSelected, which moves the camera and tracks the view.
                    viewPager?.setCurrentItem(i, false)

                    if (hasDiscount(adapter.items.elementAt(i))) {
                        highlightMarker(i, UiUtils.getColor(context, R.color.foundation_accent))
                    } else {
                        highlightMarker(i, UiUtils.getColor(context, R.color.gray_darker))
                    }

                    mapFragment?.changeGoogleMapsButtonsClickListener(marker)

                    // Stops at the first match, so items that share a location resolve to the
                    // lowest page index.
                    break
                }
            }

            false
        }
    }

    /**
     * Returns null when there is no position or target, so callers add no marker for that page.
     */
    private fun createMarkerFor(
        position: CameraPosition?,
        title: String,
        color: Int,
    ): MarkerOptions? {
        val item = position?.target

        if (item == null) return null

        val renderer = BubbleBitmapRenderer(context)
        return createMarkerOptions(
            renderer,
            title,
            LatLng(item.latitude, position.target.longitude),
            color,
        )
    }

    /**
     * Converts dp to whole pixels using the display density, truncating the result; for example,
     * the default 32dp at density 2.5 gives 80 px.
     */
    private fun dpToPx(dp: Int = 32): Int =
        TypedValue
            .applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dp.toFloat(),
                resources.displayMetrics,
            ).toInt()

    /**
     * Looks up IContentManager from Koin on every call; a failed lookup counts as the SALES_PRICE
     * feature being off. An item counts as discounted only when the feature is on and
     * originalAmount as an Int, with null as 0, exceeds amount as an Int. So 250 against 199 is a
     * discount, and a missing original price never is.
     */
    private fun hasDiscount(item: UnifiedItem): Boolean {
        val contentManager =
            try {
                this
                    .getKoin()
                    .get<IContentManager?>(IContentManager::class, null, null) as IContentManager?

            } catch (ex: Exception) {
                null
            }
        val hasEnabledFeature =
            contentManager?.isFeatureEnabled(SupportedFeature.SALES_PRICE) ?: false

        val hasDiscount =
            ((item.price.originalAmount?.toInt() ?: 0) > item.price.amount.toInt()) &&
                hasEnabledFeature
        return hasDiscount
    }

    /**
     * Fades every marker to markerScale alpha and closes their info windows; used when the camera
     * fits all markers instead of one page.
     */
    private fun scaleMarkers() {
        markersShrunk = true
        markers.forEach { marker ->
            marker.hideInfoWindow()
            marker.alpha = markerScale
        }
    }

    /**
     * Only stores the update; moveCamera applies it. LatLngBounds.Builder.build throws when no
     * position was included, so at least one marker must exist.
     */
    private fun updateBounds() {
        val builder = LatLngBounds.Builder()
        markers.forEach { marker ->
            builder.include(marker.position)
        }
        val bounds = builder.build()
        boundsUpdate = CameraUpdateFactory.newLatLngBounds(bounds, boundsPadding)
    }

    private fun initBoundsPadding() {
        boundsPadding = dpToPx()
    }

    /**
     * Sends an analytics event for the item on that page. The standard params hold the campaign
     * cookie and the image's creative slots; the item params hold a 1-based index (page 0 sends
     * "1"), the item type, SKU and name.
     */
    private fun trackItemView(page: Int) {
        val item = adapter.items.toList().get(page)
        if (item is UnifiedItem) {
            AnalyticsTracker
                .trackWithStandardParamsReversed(
                    hashMapOf(
                        AnalyticsParam.CMP_COOKIE.value to getCampaignId(context),
                    ).apply {
                        this.putAll(AnalyticsTracker.buildCreativeSlots(item.image))
                    },
                    hashMapOf(
                        "index" to "${page + 1}",
                        AnalyticsParam.ITEM_CATEGORY2.value to getItemTypeName(item),
                        AnalyticsParam.ITEM_ID.value to item.sku,
                        AnalyticsParam.ITEM_NAME.value to item.name,
                    ),
                )
        }
    }

    // Navigate to a page and update map markers colors
    private fun moveToPage(
        page: Int,
        animate: Boolean,
    ) {
        moveCamera(adapter, page, animate)
    }

    /**
     * Does nothing before the map is ready. A page whose target is missing, or has latitude or
     * longitude exactly 0.0, counts as having no location: the camera falls back to the fit-all
     * update and the markers fade. Otherwise the camera centers on the page and its marker is
     * highlighted.
     */
    private fun moveCamera(
        pagerAdapter: MapItemAdapter,
        page: Int,
        animate: Boolean,
    ) {
        var cameraUpdate: CameraUpdate? = null

        if (map != null) {
            var cameraPosition: CameraPosition? = pagerAdapter.getCameraPosition(page)

            if (cameraPosition?.target == null ||
                cameraPosition.target.latitude == 0.0 ||
                cameraPosition.target.longitude == 0.0
            ) {
                boundsUpdate?.let { cameraUpdate = it }
                scaleMarkers()
            } else {
                // Keeps the user's zoom when it is closer than the page's: at zoom 16, a page
                // asking for 14 is shown at 16, while at zoom 10 it is shown at 14.
                if (map!!.cameraPosition.zoom > cameraPosition.zoom) {
                    cameraPosition =
                        CameraPosition.fromLatLngZoom(
                            cameraPosition.target,
                            map!!.cameraPosition.zoom,
                        )
                }
                cameraUpdate = CameraUpdateFactory.newCameraPosition(cameraPosition)

                if (markersShrunk) {
                    resetMarkerAlpha()
                }

                if (hasDiscount(pagerAdapter.items.elementAt(page))) {
                    highlightMarker(page, UiUtils.getColor(context, R.color.foundation_accent))
                } else {
                    highlightMarker(page, UiUtils.getColor(context, R.color.gray_darker))
                }
            }

            // Animated moves (page swipes) use the computed update. The instant path replaces it
            // with the page target at zoom 11 whenever cameraPosition is non-null, even when that
            // position had no usable location.
            if (animate) {
                map!!.animateCamera(cameraUpdate!!)
            } else {
                if (cameraPosition != null) {
                    cameraUpdate =
                        CameraUpdateFactory.newLatLngZoom(
                            cameraPosition.target,
                            11f,
                        )
                }
                map!!.moveCamera(cameraUpdate!!)
            }
        }
    }

    private fun refresh() {
        populateMarkers(
            adapter,
        )
    }

    /**
     * Appends only items not already present (list minus the current set, compared by equality)
     * and gives each one a marker at its new index. It then notifies the adapter so the pager
     * gains the pages. The click filter reads the adapter live, so the new markers are clickable.
     */
    fun addItems(list: List<UnifiedItem>) {
        val items = list.minus(adapter.items)
        for (item in items) {
            adapter.items.add(item)

            // Position of the item in the set's iteration order; it must equal the item's page
            // index for marker and page to line up.
            val i = adapter.items.toList().indexOf(item)

            val cameraPosition =
                adapter.getCameraPosition(
                    i,
                )

            if (cameraPosition != null) {
                val color: Int =
                    UiUtils.getColor(
                        context,
                        if (hasDiscount(adapter.items.toList().elementAt(i))) {
                            R.color.content_discount
                        } else {
                            R.color.content_primary
                        },
                    )
                val marker: MarkerOptions? =
                    createMarkerFor(
                        cameraPosition,
                        adapter.getPageTitle(i).toString(),
                        color,
                    )
                if (marker != null) {
                    val addedMarker: Marker? = map?.addMarker(marker)
                    if (addedMarker != null) {
                        markers.add(addedMarker)
                    }
                }
            }
        }

        adapter.notifyDataSetChanged()
    }

    /**
     * The adapter is attached and the start page set before the page-change listener is added, so
     * that first selection does not move the camera or get tracked through the listener. Page 0 is
     * tracked directly instead.
     */
    override fun onMapReady(map: GoogleMap) {
        this.map = map

        viewPager?.let { viewPager ->
            viewPager.setAdapter(adapter)
            viewPager.setCurrentItem(currentPage, false)
        }
        if (currentPage == 0) {
            trackItemView(currentPage)
        }
        viewPager?.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                moveToPage(position, true)
                trackItemView(position)
            }
        })
        // Must run before moveToPage, because the camera move indexes into markers and may use
        // boundsUpdate, and both are built here.
        refresh()
        mapListener?.onMapLoaded()
        // Reports target and zoom every time the camera stops, whether after a user gesture or
        // after the moves made here.
        map.setOnCameraIdleListener {
            mapListener?.onCameraIdle(
                this.map?.cameraPosition?.target,
                this.map?.cameraPosition?.zoom,
            )
        }

        // viewPager is non-null here because the builder constructor checked it.
        moveToPage(viewPager!!.currentItem, false)
    }
}
