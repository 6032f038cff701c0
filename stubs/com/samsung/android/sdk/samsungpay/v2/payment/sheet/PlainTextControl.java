// Stand-in for com.samsung.android.sdk.samsungpay.v2.payment.sheet.PlainTextControl of the Samsung
// Pay SDK (a vendor jar, not served by the registry).
package com.samsung.android.sdk.samsungpay.v2.payment.sheet;

public class PlainTextControl extends SheetControl {
    private String title;
    private String text;

    public PlainTextControl(String controlId) {
        super(controlId);
    }

    public void setText(String title, String text) {
        this.title = title;
        this.text = text;
    }
}
