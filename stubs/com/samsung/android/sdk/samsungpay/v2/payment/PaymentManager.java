// Stand-in for com.samsung.android.sdk.samsungpay.v2.payment.PaymentManager of the Samsung Pay SDK
// (a vendor jar, not served by the registry). There is no Samsung Pay wallet here, so a payment
// sheet answers unpaid (onFailure), unless a test has set nextPaymentCredential: then the sheet
// reports the card, then success with that credential, once.
package com.samsung.android.sdk.samsungpay.v2.payment;

import android.content.Context;
import android.os.Bundle;
import com.samsung.android.sdk.samsungpay.v2.PartnerInfo;
import com.samsung.android.sdk.samsungpay.v2.payment.sheet.CustomSheet;

public class PaymentManager {
    public interface CustomSheetTransactionInfoListener {
        void onCardInfoUpdated(CardInfo selectedCardInfo, CustomSheet customSheet);

        void onSuccess(CustomSheetPaymentInfo response, String paymentCredential, Bundle extraPaymentData);

        void onFailure(int errorCode, Bundle errorData);
    }

    // Error code given when no wallet answers.
    private static final int ERROR_NO_WALLET = -1;

    // Stand-in only: set by a test to have the next payment sheet paid with this credential.
    public static String nextPaymentCredential;

    public PaymentManager(Context context, PartnerInfo partnerInfo) {
    }

    public void startInAppPayWithCustomSheet(CustomSheetPaymentInfo info, CustomSheetTransactionInfoListener listener) {
        String credential = nextPaymentCredential;
        nextPaymentCredential = null;
        if (credential == null) {
            listener.onFailure(ERROR_NO_WALLET, new Bundle());
            return;
        }
        listener.onCardInfoUpdated(new CardInfo(), info.getCustomSheet());
        listener.onSuccess(info, credential, new Bundle());
    }

    public void updateSheet(CustomSheet sheet) {
    }
}
