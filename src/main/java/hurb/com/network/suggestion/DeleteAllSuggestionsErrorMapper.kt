/*
 * Turns a failure from deleting all stored suggestions into a Completable error built by
 * BaseThrowable.parseError; SuggestionRepository.deleteAllSuggestions plugs it into
 * onErrorResumeNext.
 */
package hurb.com.network.suggestion

import hurb.com.domain.base.BaseThrowable
import io.reactivex.rxjava3.core.CompletableSource

internal class DeleteAllSuggestionsErrorMapper private constructor() : (Throwable) -> CompletableSource {
    companion object {
        val instance = DeleteAllSuggestionsErrorMapper()
    }

    override operator fun invoke(
        remoteError: Throwable
    ): CompletableSource {
        return BaseThrowable.parseError(remoteError)
            .toCompletableError()
    }
}
