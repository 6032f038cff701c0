/*
 * Turns any ticket calendar error into a failed SingleSource holding the BaseThrowable parsed from
 * the result of parseRemoteError.
 */
package hurb.com.network.ticket

import hurb.com.domain.base.BaseThrowable
import hurb.com.network.base.parseRemoteError
import io.reactivex.rxjava3.core.SingleSource

internal class TicketCalendarErrorMapper {

    fun <T : Any> mapError(throwable: Throwable): SingleSource<T> {
        return BaseThrowable.parseError(parseRemoteError(throwable)).toSingleError()
    }

    companion object {
        val instance = TicketCalendarErrorMapper()
    }
}
