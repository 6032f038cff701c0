package hurb.com.network.suggestion

import hurb.com.domain.base.BaseThrowable
import ns.f_2

/**
 * Stateless shared instance; update failures are parsed without the remote-error step.
 */
internal class UpdateSuggestionErrorMapper private constructor() : (Throwable) -> f_2 {
    companion object {
        val instance = UpdateSuggestionErrorMapper()
    }

    override operator fun invoke(
        remoteError: Throwable
    ): f_2 {
        return BaseThrowable.parseError(remoteError)
            .toCompletableError()
    }
}
