/*
 * Checks that MainViewModel hands out the repository's billet-expiring flag, and that opening the
 * orders deletes that flag once and queues one unique work item under the billet service's tag.
 * The repository is a reflection proxy that serves a shared flag LiveData and a delete that counts
 * its runs. A trampoline scheduler provider keeps all Rx work on the test thread, so results can
 * be asserted right after the calls return.
 */
package br.com.drarerio.features

import androidx.lifecycle.MutableLiveData
import androidx.work.WorkManager
import br.com.drarerio.service.billet.BilletService
import hurb.com.domain.profile.IProfileRepository
import hurb.com.domain.profile.model.NotificationFlag
import hurb.com.domain.profile.usecase.DeleteBilletExpiringNotificationUseCase
import hurb.com.domain.profile.usecase.GetBilletExpiringNotificationUseCase
import hurb.com.domain.util.ISchedulerProvider
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MainViewModelTest {
    /**
     * Both schedulers are trampoline, so any subscribeOn/observeOn work runs on the calling thread
     * before the call returns. Without this, the assertions below could run before the deletion
     * happens.
     */
    private val trampoline = object : ISchedulerProvider {
        override fun backgroundThread() = Schedulers.trampoline()
        override fun mainThread() = Schedulers.trampoline()
    }
    private val flag = MutableLiveData<NotificationFlag?>(NotificationFlag(1, "billet_expiring", "05/03/2025"))
    /**
     * The counter rises only when the Completable is subscribed, because fromAction defers its
     * action. A value of 1 therefore means the delete was subscribed exactly once.
     */
    private var deletions = 0
    /**
     * Any repository method other than the two named ones throws, so an unexpected call fails the
     * test.
     */
    private val repository = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IProfileRepository::class.java)) { _, method, _ ->
        when (method.name) {
            "getBilletExpiringNotification" -> flag
            "deleteBilletExpiringNotification" -> Completable.fromAction { deletions++ }
            else -> throw UnsupportedOperationException(method.name)
        }
    } as IProfileRepository
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun openingOrdersClearsTheStoredFlagAndQueuesTheBilletCheckAgain() {
        val viewModel = MainViewModel(
            trampoline, context, BilletService(),
            DeleteBilletExpiringNotificationUseCase(repository), GetBilletExpiringNotificationUseCase(repository)
        )
        // assertSame checks identity: the view model must return the proxy's own LiveData
        // instance.
        assertSame(flag, viewModel.getNotificationFlag())

        viewModel.prepareOrders()
        // The assertions below cover the combined effect of prepareOrders followed by
        // refreshOrders, in this order.
        viewModel.refreshOrders()

        assertEquals(1, deletions)
        // The future's get() blocks until WorkManager answers. A size of 1 means exactly one work
        // item is queued under that unique name.
        assertEquals(1, WorkManager.getInstance(context).getWorkInfosForUniqueWork(BilletService.TAG).get().size)
    }
}
