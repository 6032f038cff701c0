package app.util

// Kept apart from ViewHelpersKt.kt so the general view helpers build without SectionDetailView.

import br.com.drarerio.views.SectionDetailView
import hurb.com.domain.profile.model.Order

fun SectionDetailView.bindNotification(order: Order) {
    // The view starts hidden, so when neither branch applies it stays GONE. Each branch is
    // responsible for showing it.
    this.setGone()

    when {
        // An expired installment takes priority over an enabled notification.
        order.isInstallmentExpired() -> showBilletPaymentBanner(this)

        (order.notificationInfo != null && order.notificationInfo?.enabled == true) ->
            bindNotification(order.notificationInfo, this)

    }
}
