package hurb.com.domain.base

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

/**
 * A failure that carries its category (any enum) so use cases can put it in State.error.
 */
class BaseThrowable(
    error: Enum<*>,
    message: String? = null,
    cause: Throwable? = null
) : Throwable(message, cause) {

    val type: Enum<*> = error

    fun <T : Any> toSingleError(): Single<T> = Single.error(this)

    fun toCompletableError(): Completable = Completable.error(this)

    companion object {
        /**
         * A BaseThrowable passes through unchanged; anything else becomes a GENERIC_ERROR around it.
         */
        fun parseError(throwable: Throwable): BaseThrowable =
            throwable as? BaseThrowable ?: BaseThrowable(Error.GENERIC_ERROR, throwable.message, throwable)
    }
}
