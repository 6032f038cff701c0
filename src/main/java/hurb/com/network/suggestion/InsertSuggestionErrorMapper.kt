package hurb.com.network.suggestion

import hurb.com.domain.base.BaseThrowable
import ns.e0_2

/**
 * Stateless shared instance; it covers both storage failures and the duplicate-suggestion error.
 */
internal class InsertSuggestionErrorMapper private constructor() : (Throwable) -> e0_2<Long> {
    companion object {
        val instance = InsertSuggestionErrorMapper()
    }

    override operator fun invoke(
        remoteError: Throwable
    ): e0_2<Long> {
        return BaseThrowable.parseError(remoteError)
            .toSingleError()
    }
}
