/*
 * Models an asynchronous result as one of four cases: loaded data, an error with an optional enum
 * type and cause, idle, or loading.
 */
package hurb.com.domain.base

sealed class State<out T> {

    fun isData(): Boolean = this is Data
    fun isError(): Boolean = this is Error
    fun isIdle(): Boolean = this is Idle
    fun isLoading(): Boolean = this is Loading

    data class Data<T : Any?>(val data: T) : State<T>()
    /**
     * Because T is covariant, Error, Idle and Loading extend State<Nothing> and so fit any
     * State<T> without a cast; type accepts any enum.
     */
    data class Error(
        val type: Enum<*>? = null,
        val cause: Throwable? = null
    ) : State<Nothing>()

    data object Idle : State<Nothing>()

    data object Loading : State<Nothing>()

    companion object {
        fun <T : Any?> data(data: T): State<T> = Data(data)

        fun <T : Any?> error(type: Enum<*>?, cause: Throwable? = null): State<T> = Error(type, cause)

        fun <T : Any?> idle(): State<T> = Idle

        fun <T : Any?> loading(): State<T> = Loading

        @Suppress("unused")
        fun <T : Any?> error(cause: Throwable): State<T> = Error(cause = cause)
    }
}
