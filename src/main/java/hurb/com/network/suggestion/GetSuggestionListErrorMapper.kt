/*
 * Maps a failed remote suggestion-list fetch into a Single error typed as SuggestionList.
 */
package hurb.com.network.suggestion

import hurb.com.domain.base.BaseThrowable
import hurb.com.domain.suggestion.model.SuggestionList
import hurb.com.network.base.parseRemoteError
import io.reactivex.rxjava3.core.SingleSource

internal class GetSuggestionListErrorMapper private constructor() : (Throwable) -> SingleSource<SuggestionList> {
    companion object {
        val instance = GetSuggestionListErrorMapper()
    }

    override operator fun invoke(
        remoteError: Throwable
    ): SingleSource<SuggestionList> {
        // Unlike the sibling mappers, the throwable passes through parseRemoteError before
        // BaseThrowable.parseError sees it.
        return BaseThrowable.parseError(remoteError.parseRemoteError())
            .toSingleError()
    }
}
