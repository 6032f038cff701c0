package com.microsoft.clarity.models.observers

/**
 * Represents a webview analytics delta update captured on observed webviews
 * @param webViewHashCode Hash Code of webview
 * @param event The event data
 * @param absoluteTimestamp The capture timestamp
 * @param webViewActivityHashCode Hash Code of activity for webview
 * @param type event type
 */
internal class WebViewAnalyticsEvent(
    webViewHashCode: Int,
    event: String,
    absoluteTimestamp: Long,
    webViewActivityHashCode: Int,
    type: Int
): BaseWebViewEvent(webViewHashCode, event, absoluteTimestamp, webViewActivityHashCode, type)
