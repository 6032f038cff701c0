/*
 * Passes the repository's notification token stream straight through, adding no loading state or
 * error mapping.
 */
package hurb.com.domain.fcm.usecase

import hurb.com.domain.fcm.IFCMRepository
import io.reactivex.rxjava3.core.Observable

class GetFCMNotificationTokenUseCase(
    private val repository: IFCMRepository
) {

    private fun getNotificationToken(): Observable<String> =
        repository.getNotificationToken()


    fun execute() : Observable <String> = getNotificationToken()

}
