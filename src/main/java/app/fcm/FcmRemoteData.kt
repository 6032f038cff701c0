/*
 * Wraps the asynchronous Firebase Messaging token request in an Observable that emits the token
 * once and then completes.
 */
package app.fcm

import com.google.firebase.messaging.FirebaseMessaging
import hurb.com.network.fcm.remote.IFCMRemoteData
import java.io.IOException
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableEmitter
import com.google.android.gms.tasks.Task

class FcmRemoteData : IFCMRemoteData {

    override fun getNotificationToken(): Observable<String> {
        // The token request starts on each subscription, not when this method is called.
        return Observable.create { emitter -> fetchToken(emitter) }
    }

    private fun fetchToken(emitter: ObservableEmitter<String>) {
        try {
            FirebaseMessaging.getInstance().token.addOnCompleteListener { task -> onTaskComplete(emitter, task) }
        } catch (e: IOException) {
            emitter.onError(e)
        } catch (e: NullPointerException) {
            emitter.onError(e)
        }
    }

    private fun onTaskComplete(emitter: ObservableEmitter<String>, task: Task<String>) {
        // Only a successful task emits; a failed task sends neither a value nor an error to the
        // emitter.
        if (task.isSuccessful) {
            emitter.onNext(task.result)
            emitter.onComplete()
        }
    }
}
