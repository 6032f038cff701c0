/*
 * Exposes app-review prompt state to the UI as LiveData. checkShouldShowRate asks a use case, with
 * the current time and a feature type, whether to prompt; saveRateInfo persists a RateConfigs.
 * Both work on the background scheduler, deliver results on the main scheduler, and then write
 * private MutableLiveData fields that are read through read-only getters. Any State other than
 * Data or Error is dropped. postRateConfigs publishes feedback reasons directly, without a use
 * case.
 */
package app.review2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import base.BaseViewModel
import app.feedback.FeedbackReason
import hurb.com.domain.appReview.model.RateConfigs
import hurb.com.domain.appReview.usecase.SaveRateInfoUseCase
import hurb.com.domain.appReview.usecase.ShouldShowRateUseCase
import hurb.com.domain.base.State
import hurb.com.domain.util.ISchedulerProvider
import io.reactivex.rxjava3.kotlin.addTo
import java.util.Calendar

class RateViewModel(
    provider: ISchedulerProvider,
    private val shouldShowRateUseCase: ShouldShowRateUseCase,
    private val saveRateInfoUseCase: SaveRateInfoUseCase
) : BaseViewModel(provider) {

    private val rateConfigs = MutableLiveData<List<FeedbackReason>>()
    private val shouldShowRate = MutableLiveData<Boolean>()
    private val rateResult = MutableLiveData<State<*>>()
    private val shouldShowError = MutableLiveData<State<*>>()

    val rateResultLiveData: LiveData<State<*>>
        get() = rateResult

    val rateConfigsLiveData: LiveData<List<FeedbackReason>>
        get() = rateConfigs

    val shouldShowLiveData: LiveData<Boolean>
        get() = shouldShowRate

    fun saveRateInfo(configs: RateConfigs) {
        val disposable = saveRateInfoUseCase.execute(configs)
            .subscribeOn(schedulerProvider.backgroundThread())
            .observeOn(schedulerProvider.mainThread())
            .subscribe {
                // Data is rewrapped with State.data, so observers get a new State carrying the
                // same payload. Error is forwarded unchanged.
                when (it) {
                    is State.Data -> this.rateResult.value = State.data(it.data)
                    is State.Error -> this.rateResult.value = it
                    else -> {}
                }
            }
        // Registers the subscription with the view model's disposables
        disposable.addTo(compositeDisposable)
    }

    fun checkShouldShowRate(type: RateConfigs.FeatureTypes) {
        val disposable = shouldShowRateUseCase.execute(Calendar.getInstance(), type)
            .subscribeOn(schedulerProvider.backgroundThread())
            .observeOn(schedulerProvider.mainThread())
            .subscribe {
                // Errors go to a separate LiveData, so shouldShowLiveData carries only the boolean
                // answer.
                when (it) {
                    is State.Data -> this.shouldShowRate.value = it.data
                    is State.Error -> this.shouldShowError.value = it
                    else -> {}
                }
            }
        disposable.addTo(compositeDisposable)
    }

    /**
     * postValue lets callers on any thread publish. The value is applied later on the main thread,
     * so after several quick posts observers may see only the last one.
     */
    fun postRateConfigs(configs: List<FeedbackReason>) {
        rateConfigs.postValue(configs)
    }

}
