// Stand-in for com.samsung.android.sdk.samsungpay.v2.SpaySdk of the Samsung Pay SDK (a vendor jar,
// not served by the registry).
package com.samsung.android.sdk.samsungpay.v2;

public abstract class SpaySdk {
    public enum Brand {
        AMERICANEXPRESS,
        MASTERCARD,
        VISA
    }

    public enum ServiceType {
        INAPP_PAYMENT
    }
}
