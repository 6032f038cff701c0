/*
 * Contract supplying the notification token as a stream of strings.
 */
package hurb.com.domain.fcm

import io.reactivex.rxjava3.core.Observable

interface IFCMRepository {
    fun getNotificationToken(): Observable<String>
}
