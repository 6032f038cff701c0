package hurb.com.domain.fcm

import ns.Observable

interface IFCMRepository {
    /**
     * Emits the current notification token for this install.
     */
    fun getNotificationToken(): Observable<String>
}
