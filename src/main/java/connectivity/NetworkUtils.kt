package connectivity

import android.content.Context
import android.net.ConnectivityManager

/**
 * Whether the device has a connected network now; without a context it counts as offline.
 */
object NetworkUtils {
    @Suppress("DEPRECATION")
    fun isConnected(context: Context?): Boolean {
        val manager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        return manager?.activeNetworkInfo?.isConnected == true
    }
}
