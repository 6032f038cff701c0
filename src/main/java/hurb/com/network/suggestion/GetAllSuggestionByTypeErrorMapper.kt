/*
 * Turns a failure from reading stored suggestions of one type into a Single error built by
 * BaseThrowable.parseError, typed as List<GenericSuggestion> so it can replace the result in
 * onErrorResumeNext.
 */
package hurb.com.network.suggestion

import hurb.com.domain.base.BaseThrowable
import hurb.com.domain.suggestion.model.GenericSuggestion
import io.reactivex.rxjava3.core.SingleSource

internal class GetAllSuggestionByTypeErrorMapper private constructor() : (Throwable) -> SingleSource<List<GenericSuggestion>> {
    companion object {
        val instance = GetAllSuggestionByTypeErrorMapper()
    }

    override operator fun invoke(
        remoteError: Throwable
    ): SingleSource<List<GenericSuggestion>> {
        return BaseThrowable.parseError(remoteError)
            .toSingleError()
    }
}
