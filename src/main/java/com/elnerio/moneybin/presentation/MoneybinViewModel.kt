/*
 * Gives the UI payment outcomes as LiveData. Each fetch method subscribes to a repository stream
 * on a background scheduler and delivers results on the main thread. Successes go to oneClickBuy
 * and failures go to creditCardInfo. Each subscription is added to the inherited disposables.
 */
package com.elnerio.moneybin.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import base.BaseViewModel
import io.reactivex.rxkotlin.addTo
import repository.CreditCardRepository
import repository.OneClickRepository
import result.PaymentResult
import state.PaymentState
import store.Store
import user.UserInfo

class MoneybinViewModel(
    store: Store,
    private val creditCardRepository: CreditCardRepository,
    private val oneClickRepository: OneClickRepository,
    ) : BaseViewModel(store) {

    fun getCreditCardInfo(
        merchantId: String,
        orderId: String,
        userToken: String,
        currency: String,
        isSandbox: Boolean,
        isRetry: Boolean,
        month: String,
        year: String,
        cardToken: String,
        isSaved: Boolean,
        device: String
    ) {
        // Results come back on the main thread because setting LiveData.value is only allowed
        // there. A Success must carry a PaymentResult, because the value is cast before it is
        // posted. The when is a statement, so any PaymentState subtype other than Success or
        // Failure is ignored.
        creditCardRepository.fetchCreditCardInfo(
            merchantId, orderId, userToken, currency, isSandbox,
            isRetry, month, year, cardToken, isSaved, device
        )
            .subscribeOn(schedulers().backgroundThread())
            .observeOn(schedulers().mainThread())
            .subscribe { paymentState ->
                when (paymentState) {
                    is PaymentState.Success -> oneClickBuy.value = paymentState.value as PaymentResult
                    is PaymentState.Failure -> creditCardInfo.value = paymentState
                }
            }
            .addTo(disposables)
    }

    /**
     * Despite its name, this receives the Failure states from both fetch methods and holds the
     * PaymentState.Failure object itself.
     */
    private val creditCardInfo : MutableLiveData<Any> = MutableLiveData()
    val creditCardInfo2: LiveData<Any>
        get() {
            return creditCardInfo
        }

    /**
     * Holds the PaymentResult of any Success from either fetch method.
     */
    private val oneClickBuy : MutableLiveData<Any> = MutableLiveData()
    val oneClickBuy2: LiveData<Any>
        get() {
            return oneClickBuy
        }


    /**
     * Uses the same threading and routing as getCreditCardInfo, so observers of oneClickBuy2 or
     * creditCardInfo2 cannot tell which call produced a value.
     */
    fun  getOneClickBuy(userInfo: UserInfo, orderId: String, userToken: String) {
        oneClickRepository.fetchOneClickBuy(userInfo, orderId, userToken)
            .subscribeOn(schedulers().backgroundThread())
            .observeOn(schedulers().mainThread())
            .subscribe { paymentState ->
                when (paymentState) {
                    is PaymentState.Success -> oneClickBuy.value = paymentState.value as PaymentResult
                    is PaymentState.Failure -> creditCardInfo.value = paymentState
                }
            }
            .addTo(disposables)
    }




}
