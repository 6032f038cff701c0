package connectivity

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

object Configuration {
    /** Whether the active network reaches the internet; false without a context. */
    fun isInternetAvailable(context: Context?): Boolean {
        val manager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }
}
