/*
 * Shows a web page in a WebView, with the URL, toolbar title, order id and navigation icon taken
 * from intent extras. onCreate sets up cookies, WebView settings, an optional proxy and
 * DefaultWebViewClient, then loads either the plain URL or, through loadWithOrderParams, a version
 * with store query parameters and a user-token header. ProfileViewModel observers can replace the
 * page with an order's bill panel or close the screen on an error state. The client routes
 * bill-pay links to an external app, toggles the progress overlay and shows an empty state when
 * the requested URL fails.
 */
package br.com.drarerio.base.activity

import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.webkit.CookieManager
import android.webkit.HttpAuthHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import br.com.drarerio.R
import br.com.drarerio.databinding.ActivityDefaultWebViewBinding
import app.constants.PaymentUrl
import app.helpers.RemoteConfigValues
import app.profile.di.ProfileViewModel
import app.util.applyProxy
import app.util.clearSystemProxy
import app.util.setGone
import app.util.setVisible
import hurb.com.domain.base.State
import hurb.com.domain.profile.model.Order
import hurb.com.network.manager.ProxyManager
import org.koin.androidx.viewmodel.ext.android.viewModel

class DefaultWebViewActivity : BaseActivity() {

    private val context: Context = this
    /**
     * Extras are read lazily on first access. A missing key gives null, while a non-String value
     * under "url" throws ClassCastException from the cast.
     */
    val url: String? by lazy { intent.extras?.get("url") as String? }
    val toolbarTitle: String? by lazy { intent.extras?.get("title") as String? }
    private val orderId: String? by lazy { intent.extras?.get("orderId") as String? }
    val navigationIconId: Int? by lazy { intent.extras?.get("navigationIconId") as Int? }

    val profileViewModel: ProfileViewModel by viewModel()

    /**
     * NONE skips locking because the binding is only touched on the main thread. It is inflated on
     * first use, here in setContentView.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityDefaultWebViewBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When order data arrives it replaces whatever page is showing with the order's bill panel
        // URL.
        profileViewModel.getOrderData().observe(this, ::loadBillPanel)
        profileViewModel.getErrorState().observe(this) { finishOnError(it as? State.Error) }
        CookieManager.getInstance().setAcceptCookie(true)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        // The elvis operator applies to the url itself, which apply returns, so the error toast
        // appears only when the "url" extra is absent.
        url?.apply {
            binding.defaultWebview.setBackgroundColor(Color.rgb(255, 255, 255))
            CookieManager.getInstance().setAcceptThirdPartyCookies(binding.defaultWebview, true)

            toolbarTitle?.apply {
                supportActionBar?.title = this
                setActionBarTitleNew(this, navigationIconId)
            }

            binding.defaultWebview.settings.apply {
                javaScriptEnabled = true
                useWideViewPort = true
                domStorageEnabled = true
                // Cached resources are used even when expired, and the network is only hit when
                // nothing is cached.
                cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
                defaultTextEncodingName = "utf-8"
            }

            if (ProxyManager.hasProxy()) {
                applyProxy(binding.defaultWebview, "", Application::class.java.name)
            }

            // The client is installed before any load, so the first navigation already gets the
            // progress and error handling.
            binding.defaultWebview.webViewClient = DefaultWebViewClient()
            if (!loadWithOrderParams(this)) {
                binding.defaultWebview.loadUrl(this)
            }
        } ?: showIntentError()
    }

    // URLs that are loaded with the user token and store parameters
    private val redirectionUrls: HashSet<String> =
        RemoteConfigValues.run {
            // Membership is tested by substring, not equality. The bare "cancel" entry therefore
            // matches any URL containing that word.
            hashSetOf(
                PaymentUrl.URL_BILL_ORDER_IN_HOME.value,
                PaymentUrl.PATH_ORDERS.value,
                userRequestsUrl.path_regex,
                hurbRewardsLink.path_regex,
                hurbCreditsLink.path_regex,
                "cancel",
            )
        }

    /**
     * Returns true after loading a decorated URL when any redirectionUrls entry occurs in url, and
     * false so the caller loads it unchanged. HashSet order does not matter because only the
     * presence of a match is used.
     */
    private fun loadWithOrderParams(url: String): Boolean {
        // Specific url from payment
        when {
            // Need to add an extra parameter in case of the URL already has params
            PaymentUrl.URL_BILL_ORDER_IN_HOME.value in url || "cancel" in url -> {
                // Example: ".../trip?id=1&cancel" takes this branch and becomes
                // ".../trip?id=1&cancel&webView=true&locale=..." with "#userToken=..." added at
                // the end.
                val extParam = "&"

                redirectionUrls.firstOrNull { it in url }
                    ?.let {
                        // The token is sent both as a request header and in the URL fragment. The
                        // fragment is never sent to the server, but the page's scripts can read
                        // it.
                        val header = mapOf("x-user-token" to userManager.accessToken())
                        val urlWithParams =
                            "$url${extParam}webView=true&locale=${contentManager.storeContent?.locale}&currency=${contentManager.storeContent?.currency?.id}&pos=${contentManager.storeContent?.id}#userToken=${userManager.accessToken()}"

                        binding.defaultWebview.loadUrl(urlWithParams, header)
                        return true
                    }
            }

            else -> {
                // This branch assumes the URL has no query yet, so the parameters start a new
                // query string.
                val extParam = "?"
                redirectionUrls.firstOrNull { it in url }
                    ?.let {
                        val header = mapOf("x-user-token" to userManager.accessToken())
                        val urlWithParams =
                            "$url${extParam}webView=true&locale=${contentManager.storeContent?.locale}&currency=${contentManager.storeContent?.currency?.id}&pos=${contentManager.storeContent?.id}#userToken=${userManager.accessToken()}"

                        binding.defaultWebview.loadUrl(urlWithParams, header)
                        return true
                    }
            }
        }
        return false
    }

    private fun loadBillPanel(order: Order?) {
        // A null at any step of the chain leaves the current page untouched.
        order?.payment?.gatewayInfo?.billPanelUrl?.let { binding.defaultWebview.loadUrl(it) }
    }

    private fun showIntentError() {
        Toast.makeText(applicationContext, R.string.error_intent, Toast.LENGTH_LONG).show()
        finish()
    }

    private fun finishOnError(state: State.Error?) {
        // Only an actual Error state closes the screen; other values and null are ignored.
        state ?: return
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Mirrors the proxy applied in onCreate so the system proxy is reset when the screen goes
        // away.
        if (ProxyManager.hasProxy()) {
            clearSystemProxy()
        }
    }

    inner class DefaultWebViewClient : WebViewClient() {
        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?,
        ): Boolean {
            // When request is null, this yields the string "null" and not a null value.
            val url = request?.url.toString()
            when {
                // Payment URLs are opened outside the app
                url.contains(PaymentUrl.URL_BILL_PAY_IN_HOME.value) -> {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    startActivity(intent)
                    return true
                }
            }
            // Other links are loaded explicitly in the same WebView, so they never leave the app.
            view?.loadUrl(url)
            return false
        }

        // If webview start page
        override fun onPageStarted(
            view: WebView?,
            url: String?,
            favicon: Bitmap?,
        ) {
            super.onPageStarted(view, url, favicon)
            // ensureProgressView and hideProgressOverlay run as a pair on each page load.
            ensureProgressView()
        }

        // If webview finish page
        override fun onPageFinished(
            view: WebView?,
            url: String?,
        ) {
            super.onPageFinished(view, url)
            hideProgressOverlay()
        }

        // If webview receives error
        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?,
        ) {
            super.onReceivedError(view, request, error)
            val url = request?.url?.toString()
            // Only a failure of the exact URL from the intent shows the empty state; failing
            // subresources and other pages are ignored.
            if (url == this@DefaultWebViewActivity.url) {
                showEmptyState(false)
            }
        }

        override fun onReceivedHttpAuthRequest(
            view: WebView,
            handler: HttpAuthHandler,
            host: String?,
            realm: String?,
        ) {
            // Reloads the current page before answering the challenge with fixed credentials.
            val url = view.url
            url?.let { view.loadUrl(it) }
            handler.proceed("mobile", "YOUR_HTTP_AUTH_PASSWORD")
        }

        /**
         * lowConnection only chooses the message. Either way the WebView is hidden and the empty
         * container shown.
         */
        private fun showEmptyState(lowConnection: Boolean) {
            if (lowConnection) {
                binding.empty.setText(R.string.error_verify_low_connection)
            } else {
                binding.empty.setText(R.string.error_verify_connection)
            }

            binding.defaultWebview.setGone()
            binding.emptyContainer.setVisible()
        }
    }
}
