/*
 * Remote contract that supplies the push notification token as an Observable of strings.
 */
package hurb.com.network.fcm.remote

import io.reactivex.rxjava3.core.Observable

interface IFCMRemoteData {
    fun getNotificationToken(): Observable<String>
}
