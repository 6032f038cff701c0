/*
 * Holds proxy handling and a cancellation-status page. applyProxy writes the host, port, exclusion
 * and credential system properties for both HTTP and HTTPS. It then uses reflection to reach the
 * receivers registered on the application context's loaded-package object, and calls onReceive
 * directly, with a proxy-change intent, on each receiver whose class name contains
 * ProxyChangeListener. clearSystemProxy removes the same ten properties. showCancellationStatus is
 * independent of both: it formats a URL from a string resource and opens it through IntentHelper.
 */
package app.util

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Proxy
import android.net.ProxyInfo
import android.os.Bundle
import android.util.ArrayMap
import android.webkit.WebView
import br.com.drarerio.R

/**
 * Removes exactly the keys that applyProxy sets. The receivers that applyProxy notified are not
 * told that the properties are gone.
 */
fun clearSystemProxy() {
    System.clearProperty("http.proxyHost")
    System.clearProperty("http.proxyPort")
    System.clearProperty("http.nonProxyHosts")
    System.clearProperty("https.proxyHost")
    System.clearProperty("https.proxyPort")
    System.clearProperty("https.nonProxyHosts")
    System.clearProperty("http.proxyUser")
    System.clearProperty("http.proxyPassword")
    System.clearProperty("https.proxyUser")
    System.clearProperty("https.proxyPassword")
}

/**
 * Opens a WebView to show the cancellation status for the given code.
 */
fun showCancellationStatus(context: Context, cancellationCode: String) {
    // The cancellation code fills the format argument of the URL string resource.
    val url = context.getString(R.string.tx_url_cancellation_status, cancellationCode)
    val title = context.getString(R.string.tx_title_cancellation_status)
    IntentHelper.startWebView(
        context = context,
        url = url,
        title = title
    )
}

/**
 * Applies proxy configuration to the WebView's application context.
 * Uses reflection to set proxy on LoadedApk receivers (Android internal API).
 */
@SuppressLint("PrivateApi")
fun applyProxy(wv: WebView, exclusions: String, LONGNAME: String): Boolean {
    // The receivers are looked up on the application context, not on the WebView's own context.
    val appContext = wv.context.applicationContext
    System.setProperty("http.proxyHost", "proxy.corp.example")
    System.setProperty("http.proxyPort", "3128")
    // exclusions is used as given: as the non-proxy host list for both schemes here, and below as
    // the only exclusion entry of the ProxyInfo.
    System.setProperty("http.nonProxyHosts", exclusions)
    System.setProperty("https.proxyHost", "proxy.corp.example")
    System.setProperty("https.proxyPort", "3128")
    System.setProperty("https.nonProxyHosts", exclusions)
    System.setProperty("http.proxyUser", "app-user")
    System.setProperty("http.proxyPassword", "PROXY_PASSWORD")
    System.setProperty("https.proxyUser", "app-user")
    System.setProperty("https.proxyPassword", "PROXY_PASSWORD")

    // Any failure lands in the catch and yields false: a missing class, field or method, a failed
    // cast, or an exception thrown inside onReceive. The system properties set above stay in place
    // even in that case.
    return try {
        // getField finds only public fields, declared or inherited, so this lookup succeeds only
        // if mLoadedApk is public on the class that LONGNAME names.
        val loadedApkField = Class.forName(LONGNAME).getField("mLoadedApk")
        loadedApkField.setAccessible(true)
        val loadedApk: Any = loadedApkField.get(appContext)

        // mReceivers maps each context to an inner ArrayMap, and only the keys of those inner
        // maps, the receiver objects, are used.
        val receiversField = Class.forName("android.app.LoadedApk").getDeclaredField("mReceivers")
        receiversField.setAccessible(true)
        val receivers = receiversField.get(loadedApk) as ArrayMap<*, *>

        for (receiverMap in receivers.values) {
            for (receiver in (receiverMap as ArrayMap<*, *>).keys) {
                // Matching is by substring of the class name, so every matching receiver is
                // called, and there can be more than one.
                val clazz = receiver!!.javaClass
                val name = clazz.name
                if (!name.contains("ProxyChangeListener")) continue
                val onReceiveMethod = clazz.getDeclaredMethod(
                    "onReceive",
                    Context::class.java,
                    Intent::class.java
                )
                // The intent is handed straight to onReceive rather than broadcast, so only the
                // matched receivers see it.
                val intent = Intent(Proxy.PROXY_CHANGE_ACTION)
                val extras = Bundle()
                val exclList = ArrayList<String>(1)
                exclList.add(exclusions)
                // The port string parses to 3128, and the exclusions string becomes a one-element
                // list.
                val proxyInfo = ProxyInfo.buildDirectProxy(
                    "proxy.corp.example",
                    Integer.parseInt("3128"),
                    exclList
                )
                extras.putParcelable("android.intent.extra.PROXY_INFO", proxyInfo)
                intent.putExtras(extras)
                onReceiveMethod.invoke(receiver, appContext, intent)
            }
        }
        // Also returns true when no matching receiver was found, because the loops then simply do
        // nothing.
        true
    } catch (e: Exception) {
        false
    }
}
