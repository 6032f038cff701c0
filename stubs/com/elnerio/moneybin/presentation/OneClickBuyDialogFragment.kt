// Stand-in for the Moneybin card SDK's saved-card (one-click) dialog (the maker's
// card-tokenisation module, not in this project). There is no tokenisation service here, so the
// dialog closes without charging the card, unless a test has set nextPaymentResult: then it
// reports that card, once, and closes.
package com.elnerio.moneybin.presentation

import androidx.fragment.app.DialogFragment
import com.elnerio.moneybin.model.PaymentResult
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

class OneClickBuyDialogFragment : DialogFragment() {
    private val notifyOneClickBuy: PublishSubject<PaymentResult> = PublishSubject.create()

    fun getNotifyOneClickBuy(): Observable<PaymentResult> = notifyOneClickBuy

    override fun onStart() {
        super.onStart()
        nextPaymentResult?.let {
            nextPaymentResult = null
            notifyOneClickBuy.onNext(it)
        }
        dismissAllowingStateLoss()
    }

    companion object {
        @JvmStatic
        var nextPaymentResult: PaymentResult? = null
    }
}
