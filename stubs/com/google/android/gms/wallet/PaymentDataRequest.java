// Stand-in for com.google.android.gms.wallet.PaymentDataRequest of play-services-wallet (not served
// by the registry).
package com.google.android.gms.wallet;

public final class PaymentDataRequest {
    private final String json;

    private PaymentDataRequest(String json) {
        this.json = json;
    }

    public static PaymentDataRequest fromJson(String json) {
        return new PaymentDataRequest(json);
    }
}
