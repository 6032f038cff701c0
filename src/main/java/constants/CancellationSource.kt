package constants

/**
 * Where a cancellation was started from, sent with the begin-cancellation event.
 */
enum class CancellationSource(val value: String) {
    FOOTER("footer")
}
