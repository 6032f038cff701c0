// Stand-in for com.samsung.android.sdk.samsungpay.v2.payment.CardInfo of the Samsung Pay SDK (a
// vendor jar, not served by the registry).
package com.samsung.android.sdk.samsungpay.v2.payment;

public class CardInfo {
}
