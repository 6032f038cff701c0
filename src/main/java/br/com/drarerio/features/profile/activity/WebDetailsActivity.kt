/*
 * Shows a web page whose address and toolbar title arrive as intent extras, and keeps the WebView
 * hidden behind a progress overlay until the page finishes loading. onCreate sets up the toolbar,
 * a chrome client that watches load progress, a client that keeps link navigation inside the view,
 * and the WebView settings, then starts the load. showWebViewDelayed reveals the page half a
 * second after progress reaches 100. Back presses step through the WebView history before closing
 * the screen.
 */
package br.com.drarerio.features.profile.activity

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import br.com.drarerio.base.activity.BaseActivity
import br.com.drarerio.databinding.WebviewLayoutBinding

class WebDetailsActivity : BaseActivity() {
    private val binding by lazy(LazyThreadSafetyMode.NONE) { WebviewLayoutBinding.inflate(layoutInflater) }
    /**
     * Handler on the main looper, so the delayed reveal changes views on the UI thread even when
     * it is scheduled from a WebView callback.
     */
    private val mainHandler2 = Handler(Looper.getMainLooper())

    /**
     * Each call queues its own reveal after 500 ms, so a page that reaches 100 percent several
     * times (for example after following links) repeats the same hide-and-show once per time.
     */
    fun showWebViewDelayed() {
        try {
            mainHandler2.postDelayed({
                hideProgressOverlay()
                binding.webview.visibility = View.VISIBLE
            }, 500)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (event.action == KeyEvent.ACTION_DOWN) {
            when (keyCode) {
                // Returning true consumes the back key so the system does not handle it again:
                // with history the WebView steps back, and without history the activity finishes.
                KeyEvent.KEYCODE_BACK -> {
                    if (binding.webview.canGoBack())
                        binding.webview.goBack()
                    else
                        finish()
                    return true
                }
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    override fun onCreate(handle: Bundle?) {
        super.onCreate(handle)
        setContentView(binding.root)
        // Either extra may be absent; a null title leaves the toolbar untitled, and a null url
        // skips the load at the end of onCreate.
        val url: String? =   this.intent?.extras?.getString("br.com.drarerio.WEBVIEW_URL")
        val title: String? = this.intent?.extras?.getString("br.com.drarerio.WEBVIEW_TITLE")
        binding.toolbarLayout.toolbar.title = title
        setSupportActionBar(binding.toolbarLayout.toolbar)
        binding.toolbarLayout.toolbar.setNavigationOnClickListener { finish() }
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        ensureProgressView()

        with(binding) {
            webview.webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView?, newProgress: Int) {
                    // Progress runs from 0 to 100, and only a report of 100 or more triggers the
                    // delayed reveal.
                    if (newProgress >= 100) {
                        showWebViewDelayed()
                    }
                }
            }

            webview.webViewClient = InlineWebViewClient()

            webview.settings.also {
                it.javaScriptEnabled = true
                it.domStorageEnabled = true
                it.cacheMode = WebSettings.LOAD_NO_CACHE
                it.setSupportMultipleWindows(true)
                it.defaultTextEncodingName = "utf-8"
            }

            // Accept third-party cookies in the web view
            CookieManager.getInstance().setAcceptThirdPartyCookies(webview, true)

            if (url != null) {
                webview.loadUrl(url)
            }
        }
    }

    private class InlineWebViewClient : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            view?.loadUrl(url)

            // Replace the url in the browser with our available url.
            return false
        }
    }
}
