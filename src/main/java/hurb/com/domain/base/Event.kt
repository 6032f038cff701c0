/*
 * Represents a value's load state as one of four cases: idle, loading, data or error. Each case
 * has an is-check, and the companion factories return every case widened to Event<T>, so callers
 * can hold a single typed stream.
 */
package hurb.com.domain.base

sealed class Event<out T> {
    fun isData() = this is Data
    fun isIdle() = this is Idle
    fun isLoading() = this is Loading
    fun isError() = this is Error

    data class Data<out T>(val data: T) : Event<T>()
    /**
     * Error, Idle and Loading extend Event<Nothing>; covariance lets them stand for any Event<T>.
     */
    data class Error(
        val type: Enum<*>? = null,
        val cause: Throwable? = null
    ) :
        Event<Nothing>()

    object Idle : Event<Nothing>()
    object Loading : Event<Nothing>()

    companion object {
        fun <T : Any> error(type: Enum<*>, cause: Throwable? = null): Event<T> =
            Error(type, cause)

        fun <T : Any> error(cause: Throwable): Event<T> = Error(cause = cause)

        fun <T : Any> data(data: T): Event<T> = Data(data)

        fun <T : Any> idle(): Event<T> = Idle

        fun <T : Any> loading(): Event<T> = Loading
    }
}
