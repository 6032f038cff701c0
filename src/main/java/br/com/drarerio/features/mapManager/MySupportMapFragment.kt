/*
 * Wraps the map fragment to show a pinned location with configurable controls. newInstance stores
 * the controls flag, the my-location camera flag and an optional pin in the arguments.
 * onViewCreated reads them and requests the map, and onMapReady stores the map, sets it up and
 * passes it to the registered MapCallback. Map operations go through the nullable googleMap field,
 * so calls made before the map is ready have no effect. onResume reapplies controls and camera
 * once the map exists.
 */
package br.com.drarerio.features.mapManager

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.drawable.toBitmap
import app.helpers.ParseUtils
import app.util.IntentHelper
import app.util.PermissionHelper
import app.util.UiUtils
import br.com.drarerio.R
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import location.GeoPosition

class MySupportMapFragment : SupportMapFragment(), OnMapReadyCallback {
    // Static.
    companion object {
        const val DEFAULT_ZOOM = 12.0f
        private const val KEY_SHOW_CONTROLS = "br.com.drarerio.BOOLEAN"
        private const val KEY_ANIMATE_CAMERA_MY_LOCATION = "br.com.drarerio.BOOLEAN_2"
        const val KEY_PIN = "KEY_PIN"

        /**
         * Arguments survive fragment recreation. The pin is stored only when given, and
         * onViewCreated reads an absent pin as 0.
         */
        fun newInstance(
                showControls: Boolean,
                animateCameraToMyLocation: Boolean,
                pin: Int? = null
        ): MySupportMapFragment {
            val mySupportMapFragment = MySupportMapFragment()
            val args = Bundle()
            args.putBoolean(KEY_SHOW_CONTROLS, showControls)
            args.putBoolean(KEY_ANIMATE_CAMERA_MY_LOCATION, animateCameraToMyLocation)
            //optional field
            pin?.let {
                args.putInt(KEY_PIN, it)
            }
            mySupportMapFragment.arguments = args
            return mySupportMapFragment
        }

        const val PREFIX_DEFAULT_GOOGLE_NAVIGATE = "google.navigation:q="
        const val PREFIX_DEFAULT_NAVIGATE_LINK_BY_COORDINATES = "geo:"
    }

    // Callback.
    interface MapCallback {
        fun onMapReady(googleMap: GoogleMap)
    }

    /**
     * Zoom used by every camera animation here; a host can change it before adding a marker.
     */
    var zoom = DEFAULT_ZOOM
    private var googleMap: GoogleMap? = null
    private var mShowControls = true
    private var isAnimateCameraToMyLocation = true
    private var pin: Int? = null

    /**
     * Must be set before the map becomes ready; it is called from onMapReady.
     */
    private var mapCallback: MapCallback? = null

    fun setMapCallback(mapCallback: MapCallback?) {
        this.mapCallback = mapCallback
    }

    /**
     * Returns null when there is no context, no drawable or no ready map, or when a
     * NullPointerException is thrown. An empty title or description becomes null, so the marker's
     * info window leaves it out.
     */
    private fun addMarkerOnMap(latLng: LatLng, title: String?, description: String?): Marker? {
        try {
            // A pin of 0 means no custom pin was given
            val drawable = context?.let { context ->
                UiUtils.getDrawable(context, pin?.takeIf { it != 0 } ?: R.drawable.ic_pin)
            }

            drawable?.toBitmap()?.let { bitmap ->
               return googleMap?.addMarker(
                    MarkerOptions()
                            .position(latLng)
                            .title(if (ParseUtils.isEmptyOrNull(title)) null else title)
                            .snippet(if (ParseUtils.isEmptyOrNull(description)) null else description)

                            .icon(BitmapDescriptorFactory.fromBitmap(bitmap))
                )
            }
        } catch (exception: NullPointerException) {
        }
        return null
    }

    private fun animateCameraAtLatLong(latitude: Double, longitude: Double) {
        try {
            googleMap?.animateCamera(
                    CameraUpdateFactory.newLatLngZoom(
                            LatLng(
                                    latitude,
                                    longitude
                            ), zoom
                    )
            )
        } catch (exception: NullPointerException) {
            exception.printStackTrace()
        }
    }

    /**
     * With no camera position, centers on the last known device location. Otherwise it keeps the
     * current camera target and only applies the zoom; with zoom 15 and the camera on a marker, it
     * zooms to 15 on that marker.
     */
    private fun animateCameraWithMyLocation() {
        try {
            val cameraPosition = googleMap?.cameraPosition
            if (cameraPosition == null) {
                activity?.also {
                    val myLocation = GeoPosition.instance.lastKnownPosition(it)
                    googleMap?.animateCamera(
                            CameraUpdateFactory.newLatLngZoom(LatLng(myLocation.latitude, myLocation.longitude), zoom)
                    )
                }
            } else {
                googleMap?.animateCamera(
                        CameraUpdateFactory.newLatLngZoom(
                                LatLng(
                                        cameraPosition.target.latitude,
                                        cameraPosition.target.longitude
                                ), zoom
                        )
                )
            }
        } catch (exception: NullPointerException) {
            exception.printStackTrace()
        }
    }

    /**
     * Depth-first search. ViewGroups are searched in child order and their own tags are ignored. A
     * leaf view matches when its tag's string equals resourceId, ignoring case. The first match
     * ends the search, and no match gives null.
     */
    private fun findGoogleMapDirectionsButton(view: View, resourceId: String): View? {
        var googleMapButtonView: View? = null
        if (view is ViewGroup) {
            for (index in 0 until (view).childCount) {
                val childView = (view).getChildAt(index)
                googleMapButtonView = findGoogleMapDirectionsButton(childView, resourceId)
                if (googleMapButtonView != null) {
                    break
                }
            }
        } else if (view.tag != null && resourceId.equals(view.tag.toString(), ignoreCase = true)) {
            googleMapButtonView = view
        }
        return googleMapButtonView
    }

    private fun setUpMap() {
        googleMap?.also {
            it.mapType = GoogleMap.MAP_TYPE_NORMAL

            val currentContext = context
            // lacksLocationPermission is true when both permissions are granted, so without them
            // the method returns here, leaving the my-location layer and the settings below unchanged.
            if (currentContext != null && !PermissionHelper.lacksLocationPermission(currentContext)) {
                return
            }
            it.isMyLocationEnabled = true
            it.isTrafficEnabled = false
            it.isIndoorEnabled = false
            it.isBuildingsEnabled = true
            it.uiSettings.isScrollGesturesEnabled = true
        }
    }

    fun addMarkerAndAnimateCamera(latLng: LatLng, title: String?, description: String? = null) {
        addMarkerOnMap(latLng, title, description)
        animateCameraAtLatLong(latLng.latitude, latLng.longitude)
    }

    /**
     * Both built-in navigation buttons are found by tag inside this fragment's view and made to
     * open a map chooser at the tapped marker's position. Because this runs on every marker click,
     * the listeners follow the last tapped marker. Nothing happens when the view or a button is
     * not found.
     */
    fun changeGoogleMapsButtonsClickListener(marker: Marker) {
        val buttonView =
                view?.let { findGoogleMapDirectionsButton(it, "GoogleMapDirectionsButton") }
        buttonView?.setOnClickListener {
            with(IntentHelper) { activity.openMapChooser(
                marker.position) }
        }

        val buttonView2 = view?.let { findGoogleMapDirectionsButton(it, "GoogleMapOpenGmmButton") }
        buttonView2?.setOnClickListener {
            with(IntentHelper) { activity.openMapChooser(
                marker.position) }
        }
    }

    override fun onLowMemory() {
        super.onLowMemory()
        try {
            System.gc()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Reached through the getMapAsync call in onViewCreated. The map is stored before setup and
     * before the host callback, so host calls such as addMarkerAndAnimateCamera find it.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap
        setUpMap()
        mapCallback?.onMapReady(googleMap)
    }

    override fun onResume() {
        try {
            super.onResume()
            // Nothing is reapplied until the map is ready; the first setup happens in onMapReady
            // and the host callback.
            if (googleMap != null) {
                showControls(mShowControls)
                if (isAnimateCameraToMyLocation) {
                    animateCameraWithMyLocation()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.also {
            mShowControls = it.getBoolean(KEY_SHOW_CONTROLS, true)
            isAnimateCameraToMyLocation = it.getBoolean(KEY_ANIMATE_CAMERA_MY_LOCATION, true)
            // The getInt default turns a missing pin into 0, which addMarkerOnMap treats as the
            // default pin.
            pin = it.getInt(KEY_PIN, 0)
        }

        // Requested only after the arguments are read, so setUpMap and the host see the configured
        // pin and flags.
        getMapAsync(this)
    }

    /**
     * Switches all gestures and on-map controls together. The my-location layer follows show only
     * when lacksLocationPermission returns true for the context.
     */
    fun showControls(show: Boolean) {
        googleMap?.also {
            it.uiSettings.isZoomControlsEnabled = show
            it.uiSettings.isZoomGesturesEnabled = show
            it.uiSettings.isCompassEnabled = show
            it.uiSettings.isMyLocationButtonEnabled = show
            it.uiSettings.isScrollGesturesEnabled = show
            it.uiSettings.isRotateGesturesEnabled = show

            context?.let { context ->
                if (PermissionHelper.lacksLocationPermission(context)) {
                    googleMap?.isMyLocationEnabled = show
                }
            }
        }
    }
}
