package listener

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker

/**
 * Told by HotelMapView when a marker is tapped, when the map is set up and when the camera stops.
 */
interface MapListener {
    fun onMarkerClick(marker: Marker, position: Int)
    fun onMapLoaded()
    fun onCameraIdle(target: LatLng?, zoom: Float?)
}
