package location

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import androidx.core.content.ContextCompat

/**
 * The device's last known position, as the location providers hold it; no position while the
 * app has no location permission or no provider knows one.
 */
class GeoPosition(val latitude: Double, val longitude: Double) {

    companion object {
        val instance get() = this

        @SuppressLint("MissingPermission")
        @JvmStatic
        fun getInstance(context: Context): GeoPosition? {
            val granted = listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                .any { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }
            if (!granted) return null
            val manager = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager ?: return null
            return manager.getProviders(true)
                .mapNotNull { manager.getLastKnownLocation(it) }
                .maxByOrNull { it.time }
                ?.let { GeoPosition(it.latitude, it.longitude) }
        }

        fun getLocation(context: Context) = getInstance(context)

        fun fromContext(context: Context) = getInstance(context)

        /** The last known position, or (0, 0) when none is known. */
        fun lastKnownPosition(context: Context) = getInstance(context) ?: GeoPosition(0.0, 0.0)
    }
}
