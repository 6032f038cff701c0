package geo

import android.location.Location
import com.google.android.gms.maps.model.LatLng

object GeoUtils {
    /**
     * Distance in metres between two points; 0 when either is missing.
     */
    fun distanceBetween(from: LatLng?, to: LatLng?): Float {
        if (from == null || to == null) return 0f
        val results = FloatArray(1)
        Location.distanceBetween(from.latitude, from.longitude, to.latitude, to.longitude, results)
        return results[0]
    }
}
