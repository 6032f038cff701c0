package hurb.com.network.suggestion

import hurb.com.domain.base.BaseThrowable
import hurb.com.domain.suggestion.model.GenericSuggestion
import ns.e0_2

/**
 * Stateless shared instance that turns a failed local lookup into a typed single error for the
 * suggestion list.
 */
internal class GetAllSuggestionByTypeErrorMapper private constructor() : (Throwable) -> e0_2<List<GenericSuggestion>> {
    companion object {
        val instance = GetAllSuggestionByTypeErrorMapper()
    }

    override operator fun invoke(
        remoteError: Throwable
    ): e0_2<List<GenericSuggestion>> {
        return BaseThrowable.parseError(remoteError)
            .toSingleError()
    }
}
