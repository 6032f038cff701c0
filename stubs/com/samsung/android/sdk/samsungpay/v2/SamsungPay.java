// Stand-in for com.samsung.android.sdk.samsungpay.v2.SamsungPay of the Samsung Pay SDK (a vendor jar,
// not served by the registry). There is no Samsung Pay app here, so the status is "not supported",
// unless a test has set PaymentManager.nextPaymentCredential: then it is "ready".
package com.samsung.android.sdk.samsungpay.v2;

import android.content.Context;
import android.os.Bundle;
import com.samsung.android.sdk.samsungpay.v2.payment.PaymentManager;

public class SamsungPay {
    public static final int SPAY_NOT_SUPPORTED = 0;
    public static final int SPAY_READY = 2;

    public SamsungPay(Context context, PartnerInfo partnerInfo) {
    }

    public void getSamsungPayStatus(StatusListener listener) {
        listener.onSuccess(PaymentManager.nextPaymentCredential != null ? SPAY_READY : SPAY_NOT_SUPPORTED, new Bundle());
    }

    // Opens the store page to update the Samsung Pay app; there is none here.
    public void goToUpdatePage() {
    }
}
