package br.com.drarerio.features

import android.content.Context
import androidx.lifecycle.LiveData
import base.BaseViewModel
import br.com.drarerio.service.billet.BilletService
import hurb.com.domain.profile.model.NotificationFlag
import hurb.com.domain.profile.usecase.DeleteBilletExpiringNotificationUseCase
import hurb.com.domain.profile.usecase.GetBilletExpiringNotificationUseCase
import hurb.com.domain.util.ISchedulerProvider
import io.reactivex.rxjava3.kotlin.addTo

/**
 * State of the main shell: the stored billet-expiring flag behind the orders badge.
 */
class MainViewModel(
    schedulerProvider: ISchedulerProvider,
    private val context: Context,
    private val billetService: BilletService,
    private val deleteBilletExpiringNotificationUseCase: DeleteBilletExpiringNotificationUseCase,
    getBilletExpiringNotificationUseCase: GetBilletExpiringNotificationUseCase
) : BaseViewModel(schedulerProvider) {

    private val notificationFlag = getBilletExpiringNotificationUseCase()

    /**
     * The flag left by the last billet check, or null when none is stored.
     */
    fun getNotificationFlag(): LiveData<NotificationFlag?> = notificationFlag

    /**
     * Clears the stored flag, so the orders badge goes away once the orders are opened.
     */
    fun prepareOrders() {
        deleteBilletExpiringNotificationUseCase.execute()
            .subscribeOn(schedulerProvider.backgroundThread())
            .observeOn(schedulerProvider.mainThread())
            .subscribe()
            .addTo(compositeDisposable)
    }

    /**
     * Queues the billet check again, which stores a new flag when an installment has expired.
     */
    fun refreshOrders() {
        billetService.start(context)
    }
}
