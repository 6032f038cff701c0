package hurb.com.network.suggestion

import hurb.com.domain.base.BaseThrowable
import ns.f_2

/**
 * Stateless, so the single shared instance serves every call; the private constructor prevents
 * extra copies.
 */
internal class DeleteAllSuggestionsByTypeErrorMapper private constructor() : (Throwable) -> f_2 {
    companion object {
        val instance = DeleteAllSuggestionsByTypeErrorMapper()
    }

    override operator fun invoke(
        remoteError: Throwable
    ): f_2 {
        // Local storage errors are parsed directly, with no parseRemoteError step.
        return BaseThrowable.parseError(remoteError)
            .toCompletableError()
    }
}
