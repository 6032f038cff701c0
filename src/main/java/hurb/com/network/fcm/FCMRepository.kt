/*
 * Gives the domain the notification token by passing the remote source's stream through unchanged,
 * with no error mapping.
 */
package hurb.com.network.fcm

import hurb.com.domain.fcm.IFCMRepository
import hurb.com.network.fcm.remote.IFCMRemoteData
import io.reactivex.rxjava3.core.Observable

class FCMRepository(
    private val remoteData: IFCMRemoteData
) : IFCMRepository {

    override fun getNotificationToken(): Observable<String> = remoteData.getNotificationToken()
}
