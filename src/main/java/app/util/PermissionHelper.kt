/*
 * Checks and requests notification and location permissions, and offers a snackbar that opens the
 * app's system settings page. Notification requests go through an activity-result launcher
 * registered on the fragment. Location requests use requestPermissions with fixed request codes,
 * so their results reach the activity's onRequestPermissionsResult.
 */
package app.util

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import br.com.drarerio.R
import com.google.android.material.snackbar.Snackbar
import androidx.activity.result.contract.ActivityResultContracts.RequestPermission as PermissionRequestContract
import app.util.UiUtils.getColor

object PermissionHelper {

/**
 * Registers a new launcher on each call, so it must run before the fragment reaches STARTED,
 * because the library rejects later registration. Nothing happens when the fragment has no
 * activity.
 */
fun requestNotificationPermission(fragment: Fragment) {
    fragment.activity?.let {
        val requestPermissionLauncher = fragment.registerForActivityResult(
            PermissionRequestContract()
        ) { isGranted ->
            onNotificationPermissionResult(isGranted)
        }

        when {
            // When the permission is already granted or a rationale is due, nothing is done. Only
            // on API 33 and up, where POST_NOTIFICATIONS is a runtime permission, is the system
            // prompt launched.
            ContextCompat.checkSelfPermission(
                it,
                Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED -> {
            }
            ActivityCompat.shouldShowRequestPermissionRationale(
                it,
                Manifest.permission.POST_NOTIFICATIONS
            ) -> {
            }
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> requestPermissionLauncher.launch(
                Manifest.permission.POST_NOTIFICATIONS
            )
        }
    }
}

private fun onNotificationPermissionResult(isGranted: Boolean) {
    // The permission result is not handled
}

/**
 * Returns true only when neither fine nor coarse location is granted; one granted permission makes
 * it false.
 */
fun hasLocationPermission(context: Context): Boolean {
    return ContextCompat.checkSelfPermission(
        context,
        Manifest.permission.ACCESS_FINE_LOCATION
    ) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
        context,
        Manifest.permission.ACCESS_COARSE_LOCATION
    ) != PackageManager.PERMISSION_GRANTED
}

/**
 * Returns true only when fine and coarse location are both granted. With just one of the two
 * granted, both this and hasLocationPermission return false.
 */
fun lacksLocationPermission(context: Context): Boolean {
    return ContextCompat.checkSelfPermission(
        context,
        Manifest.permission.ACCESS_FINE_LOCATION
    ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
        context,
        Manifest.permission.ACCESS_COARSE_LOCATION
    ) == PackageManager.PERMISSION_GRANTED
}

/**
 * Se as permissões de localização já estiverem concedidas, mostrar snackbar. Caso contrário, solicitar as permissões
 *
 * @param activity Activity a partir da qual a função está sendo chamada
 * @param v View a partir da qual a função está sendo chamada
 */
fun ensureLocationPermission(activity: Activity, v: View) {
    // When both permissions are already granted, the snackbar is shown. In every other case both
    // are requested with request code 34, which the result handler must match.
    if (lacksLocationPermission(activity)) {
        showPermissionSnackbar(activity, v)
    } else {
        ActivityCompat.requestPermissions(
            activity, arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ), 34
        )
    }
}

/**
 * Asks for both location permissions unconditionally with request code 100, which differs from the
 * 34 used by ensureLocationPermission.
 */
fun requestLocationPermission(activity: Activity) {
    ActivityCompat.requestPermissions(
        activity, arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        ), 100
    )
}

fun showPermissionSnackbar(activity: Activity, view: View) {
    // Create an interactive snackbar with instructions how to open this permissions
    val snackbar = Snackbar.make(
        view,
        activity.getString(R.string.tx_permission_required),
        Snackbar.LENGTH_LONG
    )
    // The snackbar contains an embedded "Settings" tappable link
    val snackbarView = snackbar
        .setActionTextColor(
            getColor(
                activity,
                R.color.text_primary
            )
        )
        .setAction(
            activity.getString(R.string.tx_settings)
        ) {
            // The action opens the system app details screen for the fixed package name below,
            // where the user can grant permissions by hand. NEW_TASK lets the settings screen
            // start as its own task.
            val intent = Intent()
            intent.action =
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            val uri =
                Uri.fromParts("package", "br.com.drarerio", null)
            intent.data = uri
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            activity.startActivity(intent)
        }
    // Launch the Snackbar for user's interaction
    snackbarView.show()
}
}
