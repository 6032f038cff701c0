package app.util

import android.content.Context
import android.location.Geocoder
import com.google.android.gms.maps.model.LatLng
import java.io.IOException
import java.util.Locale

/**
 * The coordinates the geocoder finds for an address text, or null when it finds none or fails.
 */
fun Context.getLatLngFromAddress(address: String): LatLng? = try {
    @Suppress("DEPRECATION")
    Geocoder(this, Locale.getDefault()).getFromLocationName(address, 1)
        ?.firstOrNull()
        ?.let { LatLng(it.latitude, it.longitude) }
} catch (e: IOException) {
    null
} catch (e: IllegalArgumentException) {
    null
}
