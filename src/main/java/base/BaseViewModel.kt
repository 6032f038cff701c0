package base

import androidx.lifecycle.ViewModel
import hurb.com.domain.util.ISchedulerProvider
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * Holds the schedulers and the subscriptions of a view model; the subscriptions are disposed
 * when the view model is cleared. The view models reach both under several names.
 */
abstract class BaseViewModel(@get:JvmName("schedulerProviderValue") val schedulerProvider: ISchedulerProvider) : ViewModel() {

    @get:JvmName("compositeDisposableValue")
    val compositeDisposable = CompositeDisposable()

    val schedulers get() = schedulerProvider
    @get:JvmName("disposablesValue")
    val disposables get() = compositeDisposable

    fun schedulerProvider() = schedulerProvider
    fun getSchedulerProvider() = schedulerProvider
    fun compositeDisposable() = compositeDisposable
    fun getCompositeDisposable() = compositeDisposable
    fun getDisposables() = compositeDisposable

    override fun onCleared() {
        compositeDisposable.clear()
        super.onCleared()
    }
}
