/*
 * Shows hotel search results on a map, with a pager of result cards below it. start sends the
 * search request through ExtrasStore and sends the result ids and page in the intent. onCreate
 * reads them back, sets the title and attaches the map fragment. onMapReady builds the
 * HotelMapView controller from the pager and adapter, and later camera moves past a zoom-scaled
 * distance start new searches whose items the view model feeds to that controller. mapController
 * is assigned only in onMapReady after its empty check, so setItems and onMapLoaded depend on that
 * having run.
 */
package br.com.drarerio.features.mapManager

import app.constants.AnalyticsEvent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.fragment.app.FragmentTransaction
import br.com.drarerio.R
import br.com.drarerio.databinding.ActivityHotelMapListBinding
import extras.ExtrasStore
import com.google.android.gms.maps.model.LatLng
import app.util.setGone
import app.util.setVisible
import geo.GeoUtils
import app.helpers.AnalyticsTracker
import app.helpers.AndroidHelper
import hurb.com.domain.profile.model.UnifiedItem
import hurb.com.domain.search.model.Suggestion

import hurb.com.domain.search.model.UnifiedItemsList
import hurb.com.domain.search.model.UnifiedSearch
import java.io.Serializable
import java.util.LinkedHashSet
import listener.MapListener as MapViewListener
import com.google.android.gms.maps.GoogleMap as MapHandle
import com.google.android.gms.maps.model.Marker as MapMarker
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.search.UnifiedSearchViewModel

class UnifiedMapListActivity : BaseMapActivity(), MySupportMapFragment.MapCallback,
    MapViewListener {

    companion object {
        /**
         * The search request goes into the process-wide ExtrasStore under a key, while the ids and
         * page travel in the intent. resultIds is cast to Serializable, so the list passed must be
         * serializable, and page defaults to 1.
         */
        fun start(context: Context, searchRequest: UnifiedSearch, resultIds: List<*>, page: Int = 1) {
            val intent = Intent(context, UnifiedMapListActivity::class.java)
            ExtrasStore.getInstance().put("br.com.hotelrbano.HOTEL_SEARCH_PAYLOAD", searchRequest)
            intent.putExtra(
                "br.com.hotelrbano.HOTEL_RESULT_PAYLOAD",
                resultIds as Serializable
            )
            intent.putExtra("KEY_PAGE", page)
            context.startActivity(intent)
        }
    }
    private var pagerAdapter: SearchMapAdapter? = null
    private lateinit var mapController: HotelMapView
    private var lastLatLng: LatLng? = null
    private val viewModel: UnifiedSearchViewModel by viewModel()
    /**
     * Holds the ids the intent carried, as a set. It is empty when the extra is absent or
     * unreadable, and then onMapReady returns before building anything.
     */
    private var resultIds: Set<*> = LinkedHashSet<Any?>()
    private var searchRequest = UnifiedSearch()
    private var currentPage: Int = 1
    /**
     * Tracks whether the pager is shown. Map taps flip it and marker clicks force it back to true.
     */
    private var pagerVisible: Boolean = true
    private val binding: ActivityHotelMapListBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityHotelMapListBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        screenName = "map-hotel-search"

        viewModel.items.observe(this) { setItems(it) }
        setSupportActionBar(binding.toolbarLayout.toolbar)

        // searchRequest keeps its default UnifiedSearch unless the store holds a value under the
        // key. A stored value of another type fails at the cast.
        if (ExtrasStore.getInstance().contains("br.com.hotelrbano.HOTEL_SEARCH_PAYLOAD")) {
            ExtrasStore.getInstance().get("br.com.hotelrbano.HOTEL_SEARCH_PAYLOAD")?.let {
                searchRequest = it as UnifiedSearch
            }
        }

        // Any exception, a null bundle or a non-list value all end in an empty set. toSet keeps
        // first-seen order and drops duplicate ids.
        resultIds =
            if (intent.hasExtra("br.com.hotelrbano.HOTEL_RESULT_PAYLOAD")) {
                try {
                    val extras = intent.extras
                    val serializable = when {
                        extras == null -> null
                        // API 33 and later use the typed getSerializable overload, and earlier
                        // versions use the untyped one.
                        Build.VERSION.SDK_INT >= 33 ->
                            extras.getSerializable("br.com.hotelrbano.HOTEL_RESULT_PAYLOAD", Serializable::class.java)
                        else -> extras.getSerializable("br.com.hotelrbano.HOTEL_RESULT_PAYLOAD")
                    }
                    serializable as? List<*>
                } catch (e: Exception) {
                    null
                }?.toSet() ?: LinkedHashSet<Any?>()
            } else {
                LinkedHashSet<Any?>()
            }

        // KEY_PAGE was stored with putExtra as an Int, which is Serializable. A missing or non-Int
        // value falls back to 1.
        currentPage =
            if (intent.hasExtra("KEY_PAGE")) {
                try {
                    val extras = intent.extras
                    val serializable = when {
                        extras == null -> null
                        Build.VERSION.SDK_INT >= 33 ->
                            extras.getSerializable("KEY_PAGE", Serializable::class.java)
                        else -> extras.getSerializable("KEY_PAGE")
                    }
                    serializable as? Int
                } catch (e: Exception) {
                    null
                }
            } else {
                null
            } ?: 1

        updateTitle(searchRequest.suggestion)
        // Only NullPointerException is caught here. The fragment replaces content_frame and
        // reports back through setMapCallback, which leads to onMapReady.
        try {
            val transaction: FragmentTransaction = supportFragmentManager.beginTransaction()
            mapFragment = MySupportMapFragment.newInstance(true, false)
            mapFragment.setMapCallback(this)
            transaction.replace(R.id.content_frame, mapFragment)
            transaction.commit()
            binding.viewPager.pageMargin = AndroidHelper.dpToPx(this, 9)
            binding.viewPager.clipToPadding = false
            AndroidHelper.setMargins2(binding.viewPager, 0, 0, 0, 0)
        } catch (ex: NullPointerException) {
            ex.printStackTrace()
        }
    }

    override fun onStart() {
        super.onStart()
        trackMapView()
    }

    private fun setItems(items: UnifiedItemsList?) {
        if (items != null) {
            mapController.addItems(items.items)
        }
    }

    /**
     * Picks the title in order: the current-location label for the MY_LOCATION category, then the
     * suggestion text, then the generic map string. The toolbar is set as the action bar again on
     * each call.
     */
    fun updateTitle(suggestion: Suggestion?) {
        setSupportActionBar(binding.toolbarLayout.toolbar)
        if (suggestion?.category == Suggestion.Category.MY_LOCATION.value) {
            supportActionBar?.setTitle(getString(R.string.current_location_label))
        } else {
            supportActionBar?.setTitle(suggestion?.text ?: getString(R.string.map))
        }
    }

    override fun onMapReady(googleMap: MapHandle) {
        if (resultIds.isEmpty()) return
        try {
            // The adapter receives the same set object as resultIds, cast to a set of UnifiedItem.
            val adapter = SearchMapAdapter(supportFragmentManager, searchRequest, resultIds as MutableSet<UnifiedItem>)
            pagerAdapter = adapter
            val builder = HotelMapView.MapViewBuilder(this)
                .setMapFragment(mapFragment)
                .setViewPager(binding.viewPager)
                .setCurrentPage(0)
                .setAdapter(adapter)
                .setListener(this)
            mapController = builder.build()
            mapFragment.showControls(true)
            // This searches only if onCameraIdle has already recorded a position. While lastLatLng
            // is null, requestHotels does nothing.
            requestHotels(searchRequest, lastLatLng)
            // Tapping the map toggles the hotel pager
            googleMap.setOnMapClickListener {
                pagerVisible = !pagerVisible
                if (pagerVisible) {
                    binding.viewPager.setVisible()
                } else {
                    binding.viewPager.setGone()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The first idle position only records a baseline and does not search. Later positions search
     * only when they are beyond the threshold, and then they become the new baseline.
     */
    override fun onCameraIdle(latlng: LatLng?, zoom: Float?) {
        latlng?.also {
            if (lastLatLng == null) lastLatLng = latlng
            else if (isMovedBeyondThreshold(latlng, zoom)) {
                lastLatLng = latlng
                requestHotels(searchRequest, latlng)
            }
        }
    }

    private fun isMovedBeyondThreshold(latlng: LatLng?, zoom: Float?): Boolean {
        val distance = GeoUtils.distanceBetween(lastLatLng, latlng)
        // The threshold is 20000 divided by zoom, so it shrinks as zoom grows: at zoom 10 it is
        // 2000 and at zoom 20 it is 1000, in whatever unit GeoUtils.distanceBetween returns. A
        // null zoom throws here.
        return distance > 20_000 / zoom!!
    }

    /**
     * A null position sends no request. Otherwise the search is centred on that point and uses the
     * inherited requestParams.
     */
    private fun requestHotels(searchRequest: UnifiedSearch, it: LatLng?) {
        it?.also { latlng ->
            with(latlng) {
                val requestParams = this@UnifiedMapListActivity.requestParams
                viewModel.searchByLatLon(searchRequest, latitude, longitude, requestParams)
            }
        }
    }

    private fun trackMapView() {
        AnalyticsTracker.trackGtmEvent("busca.unificada.mapa", "hoteis", "view")
    }

    override fun onMapLoaded() {
        // Bottom padding equal to the pager height keeps the map's controls and centre above the
        // pager.
        mapController.map?.setPadding(0, 0, 0, binding.viewPager.height)

    }

    override fun onMarkerClick(marker: MapMarker, position: Int) {
        // Clearing lastLatLng means the next camera idle only sets a new baseline instead of
        // comparing against the old one.
        lastLatLng = null
        AnalyticsTracker.logEvent(AnalyticsEvent.CLICK_HOTEL_MAP_ICON.value)
        // A marker click brings the pager back if a map tap had hidden it, keeping pagerVisible in
        // step.
        if (!pagerVisible) {
            pagerVisible = !pagerVisible
            binding.viewPager.setVisible()
        }
    }

}
