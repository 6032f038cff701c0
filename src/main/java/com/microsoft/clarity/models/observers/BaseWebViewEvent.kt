package com.microsoft.clarity.models.observers

internal abstract class BaseWebViewEvent(
    val webViewHashCode: Int,
    var data: String,
    absoluteTimestamp: Long,
    val webViewActivityHashCode: Int,
    val type: Int
): ObservedEvent(absoluteTimestamp) {
    // Replaces the text from index 1 up to the first comma with the given timestamp
    fun setTimestamp(timestamp: Long) {
        // The data must have a comma after index 1, otherwise this throws. Example: "[100,2]" with
        // 555 becomes "[555,2]".
        data = data.replaceRange(1 until data.indexOf(','), timestamp.toString())
    }
}
