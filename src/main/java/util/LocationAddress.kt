/*
 * Goes from the permission check to the last known fix to reverse geocoding, and returns null at
 * any step that fails.
 */
package util

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.location.LocationManager
import androidx.core.content.ContextCompat
import java.io.IOException
import java.util.Locale

/**
 * The address of the device's last known location, when location may be read and the geocoder
 * finds one; otherwise null.
 */
@SuppressLint("MissingPermission")
fun Activity?.findAddress(): Address? {
    val activity = this ?: return null
    val granted = listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        .any { ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED }
    if (!granted) return null
    val locationManager = activity.getSystemService(Context.LOCATION_SERVICE) as? LocationManager ?: return null
    // Among the enabled providers, the fix with the latest timestamp wins; providers with no fix
    // are dropped.
    val location = locationManager.getProviders(true)
        .mapNotNull { locationManager.getLastKnownLocation(it) }
        .maxByOrNull { it.time } ?: return null
    return try {
        // Asks for at most one result, and an empty or null list also gives null. Only IOException
        // is caught; other exceptions reach the caller.
        @Suppress("DEPRECATION")
        Geocoder(activity, Locale.getDefault()).getFromLocation(location.latitude, location.longitude, 1)?.firstOrNull()
    } catch (e: IOException) {
        null
    }
}
