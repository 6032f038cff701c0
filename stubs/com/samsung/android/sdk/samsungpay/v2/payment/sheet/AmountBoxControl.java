// Stand-in for com.samsung.android.sdk.samsungpay.v2.payment.sheet.AmountBoxControl of the Samsung
// Pay SDK (a vendor jar, not served by the registry).
package com.samsung.android.sdk.samsungpay.v2.payment.sheet;

public class AmountBoxControl extends SheetControl {
    private final String currencyCode;
    private Double amountTotal;
    private String displayOption;

    public AmountBoxControl(String controlId, String currencyCode) {
        super(controlId);
        this.currencyCode = currencyCode;
    }

    public void setAmountTotal(Double amount, String displayOption) {
        this.amountTotal = amount;
        this.displayOption = displayOption;
    }
}
