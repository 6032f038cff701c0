/*
 * Turns a failure from updating a stored suggestion into a Completable error built by
 * BaseThrowable.parseError, used by SuggestionRepository.updateSuggestion.
 */
package hurb.com.network.suggestion

import hurb.com.domain.base.BaseThrowable
import io.reactivex.rxjava3.core.CompletableSource

internal class UpdateSuggestionErrorMapper private constructor() : (Throwable) -> CompletableSource {
    companion object {
        val instance = UpdateSuggestionErrorMapper()
    }

    override operator fun invoke(
        remoteError: Throwable
    ): CompletableSource {
        return BaseThrowable.parseError(remoteError)
            .toCompletableError()
    }
}
