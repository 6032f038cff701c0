package logging

import timber.log.Timber

/**
 * The app's logging face over Timber. Plain calls log untagged; tag(), tagged() and report() give
 * a logger whose calls log under that tag.
 */
object Logger {
    val instance get() = this

    fun tag(tag: String) = Tagged(tag)
    fun tagged(tag: String) = Tagged(tag)
    fun report(tag: String) = Tagged(tag)

    fun d(message: String, vararg args: Any?) = Timber.d(message, *args)
    fun d(t: Throwable?) = Timber.d(t)
    fun debug(message: String) = Timber.d(message)
    fun log(message: String) = Timber.d(message)
    fun e(t: Throwable?) = Timber.e(t)
    fun error(t: Throwable?) = Timber.e(t)
    fun logError(message: String) = Timber.e(message)

    /**
     * Logs the message as an error and gives a logger tagged with it, for a cause to follow.
     */
    fun error(message: String?, vararg args: Any?): Tagged {
        Timber.e(message, *args)
        return Tagged(message.orEmpty())
    }

    class Tagged(private val tag: String) {
        fun log(message: String) = Timber.tag(tag).d(message)
        fun log(t: Throwable?) = Timber.tag(tag).e(t)
        fun error(t: Throwable?) = Timber.tag(tag).e(t)
        fun e(t: Throwable?) = Timber.tag(tag).e(t)
        fun logError(t: Throwable?) = Timber.tag(tag).e(t)
        fun verbose(message: String) = Timber.tag(tag).v(message)
        fun info(message: String) = Timber.tag(tag).i(message)
        fun debug(message: String) = Timber.tag(tag).d(message)
    }
}
