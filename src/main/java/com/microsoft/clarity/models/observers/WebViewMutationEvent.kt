package com.microsoft.clarity.models.observers

/**
 * Represents a webview mutation captured on observed webviews
 * @param webViewHashCode Hash Code of webview
 * @param event The event data
 * @param absoluteTimestamp The capture timestamp
 * @param webViewActivityHashCode Hash Code of activity for webview
 * @param type event type
 * @param pageUrl page's url
 */
internal class WebViewMutationEvent(
    webViewHashCode: Int,
    event: String,
    absoluteTimestamp: Long,
    webViewActivityHashCode: Int,
    type: Int,
    val pageUrl: String
): BaseWebViewEvent(webViewHashCode, event, absoluteTimestamp, webViewActivityHashCode, type)
