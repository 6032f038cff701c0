/*
 * Turns a failed suggestion insert, including the duplicate error raised by
 * SuggestionRepository.insertSuggestion, into a Single<Unit> error built by
 * BaseThrowable.parseError.
 */
package hurb.com.network.suggestion

import hurb.com.domain.base.BaseThrowable
import io.reactivex.rxjava3.core.SingleSource

internal class InsertSuggestionErrorMapper private constructor() : (Throwable) -> SingleSource<Unit> {
    companion object {
        val instance = InsertSuggestionErrorMapper()
    }

    override operator fun invoke(
        remoteError: Throwable
    ): SingleSource<Unit> {
        return BaseThrowable.parseError(remoteError)
            .toSingleError()
    }
}
