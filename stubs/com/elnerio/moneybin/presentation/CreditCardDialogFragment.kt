// Stand-in for the Moneybin card SDK's new-card dialog (the maker's card-tokenisation module, not
// in this project). There is no tokenisation service here, so the dialog closes without a card,
// unless a test has set nextPaymentResult: then it reports that card, once, and closes.
package com.elnerio.moneybin.presentation

import androidx.fragment.app.DialogFragment
import com.elnerio.moneybin.model.PaymentResult
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

class CreditCardDialogFragment : DialogFragment() {
    private val notifyAddCardClickSubject = PublishSubject.create<PaymentResult>()
    private var onDismissListener: (() -> Unit)? = null

    val notifyAddCardClick: Observable<PaymentResult>
        get() = notifyAddCardClickSubject

    fun setOnDismissListener(listener: () -> Unit) {
        onDismissListener = listener
    }

    override fun onStart() {
        super.onStart()
        nextPaymentResult?.let {
            nextPaymentResult = null
            notifyAddCardClickSubject.onNext(it)
        }
        dismissAllowingStateLoss()
    }

    override fun onDismiss(dialog: android.content.DialogInterface) {
        onDismissListener?.invoke()
        super.onDismiss(dialog)
    }

    companion object {
        @JvmStatic
        var nextPaymentResult: PaymentResult? = null
    }
}
