// Stand-in for com.google.android.gms.wallet.PaymentsClient of play-services-wallet (not served by
// the registry). There is no Google Pay wallet here: it answers not ready, and a payment sheet ends
// unpaid (cancelled), unless a test has set nextPaymentDataJson: then it answers ready, and the next
// payment sheet is paid with that PaymentData JSON, once.
package com.google.android.gms.wallet;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class PaymentsClient {
    // Stand-in only: set by a test to have Google Pay ready and the next payment paid with this JSON.
    public static String nextPaymentDataJson;

    PaymentsClient() {
    }

    public Task<Boolean> isReadyToPay(IsReadyToPayRequest request) {
        return Tasks.forResult(nextPaymentDataJson != null);
    }

    public Task<PaymentData> loadPaymentData(PaymentDataRequest request) {
        String json = nextPaymentDataJson;
        nextPaymentDataJson = null;
        return json == null ? Tasks.forCanceled() : Tasks.forResult(new PaymentData(json));
    }
}
