// Stand-in for com.samsung.android.sdk.samsungpay.v2.payment.sheet.SheetControl of the Samsung Pay
// SDK (a vendor jar, not served by the registry).
package com.samsung.android.sdk.samsungpay.v2.payment.sheet;

public abstract class SheetControl {
    private final String controlId;

    SheetControl(String controlId) {
        this.controlId = controlId;
    }

    public String getControlId() {
        return controlId;
    }
}
