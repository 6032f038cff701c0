/*
 * Loads the notification token through the use case on a background thread and publishes it to
 * observers as LiveData on the main thread.
 */
package app.fcm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import base.BaseViewModel
import hurb.com.domain.fcm.usecase.GetFCMNotificationTokenUseCase
import hurb.com.domain.util.ISchedulerProvider
import io.reactivex.rxjava3.kotlin.addTo

class FcmTokenViewModel(schedulerProvider: ISchedulerProvider, private val tokenUseCase: GetFCMNotificationTokenUseCase) : BaseViewModel(schedulerProvider) {

    private val token = MutableLiveData<String>()

    /**
     * Each call starts a new subscription, which is tracked in compositeDisposable().
     */
    fun loadNotificationToken() {
        tokenUseCase.execute()
                .subscribeOn(schedulerProvider.backgroundThread())
                .observeOn(schedulerProvider.mainThread())
                .subscribe(this::invokeCallback)
                .addTo(compositeDisposable())
    }

    private fun invokeCallback(token: String?) {
        // Setting value must happen on the main thread, which is why observeOn is applied above.
        this.token.value = token
    }

    fun getToken(): LiveData<String> = token
}
