/*
 * Lets JavaScript in one web view read that view's identity, masking state and selector sets, and
 * hand mutation and analytics events back to native code through @JavascriptInterface methods.
 * Each masking answer comes from calling the injected masking callbacks with webViewHashCode and
 * casting the result to Boolean. Each incoming event is wrapped with webViewHashCode and
 * activityHashCode and passed to its processing callback. Selector sets are returned as JSON
 * strings built by setToJson.
 */
package com.microsoft.clarity.webview

import android.webkit.JavascriptInterface
import com.microsoft.clarity.ClarityConfig
import com.microsoft.clarity.models.DynamicConfig
import com.microsoft.clarity.models.MaskingMode
import com.microsoft.clarity.models.observers.WebViewAnalyticsEvent
import com.microsoft.clarity.models.observers.WebViewMutationEvent
import iu.AgeSelectionListener
import q.JsonUtils
import q.Logger
import wt.SetUtils

/**
 * A JavaScript interface to allow Clarity's JavaScript bridge SDK
 * to communicate with the native context of the application.
 *
 * Called by:
 * - JavaScript bridge SDK to send JavaScript events.
 */
internal class WebViewJsInterface(
    private val config: ClarityConfig,
    private val dynamicConfig: DynamicConfig,
    private val webViewId: Int,
    private val webViewHashCode: Int,
    private val webViewRenderNodeId: Long,
    private val activityHashCode: Int,
    private val processMutationEvent: AgeSelectionListener,
    private val processAnalyticsEvent: AgeSelectionListener,
    private val isWebViewMasked: AgeSelectionListener,
    private val isWebViewUnmasked: AgeSelectionListener,
) {
    @JavascriptInterface
    fun getWebViewId(): Int {
        return webViewId
    }

    @JavascriptInterface
    fun getWebViewRenderNodeId(): Long {
        return webViewRenderNodeId
    }

    @JavascriptInterface
    fun getMaskContentFlag(): Boolean {
        // Calls the isWebViewMasked callback with webViewHashCode and returns the inverse of its
        // answer; a non-Boolean result makes the cast throw.
        return !(isWebViewMasked.invoke(webViewHashCode) as Boolean)
    }

    @JavascriptInterface
    fun getMaskSelectors(): String {
        return setToJson(dynamicConfig.webMaskSelectors)
    }

    @JavascriptInterface
    fun getUnmaskSelectors(): String {
        // Relaxed mode appends "body" only when it is not already listed and isWebViewMasked
        // answers false. For example, {".a"} is sent as ".a" plus "body". In any other mode, or
        // when the view is masked, the configured set is sent unchanged.
        return setToJson(
            if (dynamicConfig.maskingMode == MaskingMode.Relaxed && !dynamicConfig.webUnmaskSelectors.contains("body") && !(isWebViewMasked.invoke(webViewHashCode) as Boolean)) {
                SetUtils.plus(
                    dynamicConfig.webUnmaskSelectors,
                    "body"
                )
            } else {
                dynamicConfig.webUnmaskSelectors
            },
        )
    }

    /**
     * Masking state for the webview is considered to be 'ready' when masking is on or off.
     */
    @JavascriptInterface
    fun isMaskingSignalReady(): Boolean {
        // True when either callback answers true for this web view, and false only when both
        // answer false.
        return (isWebViewMasked.invoke(webViewHashCode) as Boolean) || (isWebViewUnmasked.invoke(webViewHashCode) as Boolean)
    }

    @JavascriptInterface
    fun saveMutationEvent(
        event: String,
        url: String,
        timestamp: Long,
        eventOrder: Int,
    ) {
        Logger.log("Received a mutation event for webview #$webViewRenderNodeId: ${event}.")
        // Tags the raw event string with webViewHashCode and activityHashCode, and passes url last
        // to the constructor, after eventOrder.
        processMutationEvent.invoke(WebViewMutationEvent(webViewHashCode, event, timestamp, activityHashCode, eventOrder, url))
    }

    @JavascriptInterface
    fun saveAnalyticsEvent(
        event: String,
        timestamp: Long,
        eventOrder: Int,
    ) {
        Logger.log("Received an analytics event for webview #$webViewRenderNodeId: ${event}.")
        processAnalyticsEvent.invoke(WebViewAnalyticsEvent(webViewHashCode, event, timestamp, activityHashCode, eventOrder))
    }

    private fun setToJson(set: Set<String>): String {
        // Uses the raw Set adapter from the shared Moshi instance, so the strings are written as
        // one JSON array.
        return JsonUtils.moshi.adapter(Set::class.java).toJson(set)
    }
}
