package hurb.com.network.ticket

import hurb.com.domain.base.BaseThrowable
import hurb.com.network.base.parseRemoteError
import ns.e0_2

internal class TicketErrorMapper {

    /**
     * Generic in T, so one mapper serves any result type.
     */
    fun <T> mapError(throwable: Throwable): e0_2<T> {
        return BaseThrowable.parseError(parseRemoteError(throwable)).toSingleError()
    }

    companion object {
        val instance = TicketErrorMapper()
    }
}
