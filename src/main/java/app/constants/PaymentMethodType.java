/*
 * Maps payment method constants to upper-case, hyphenated codes, which getValue returns.
 */
package app.constants;

public enum PaymentMethodType {
    INSTALLMENT_BILL_PAYMENT_METHOD("INSTALLMENT-BILL"),
    BILL_PAYMENT_METHOD("BILL"),
    PIX_PAYMENT_METHOD("PIX"),
    CREDIT_CARD_PAYMENT_METHOD("CREDIT-CARD"),
    /**
     * The code here is plain CREDIT, without the constant's prefix.
     */
    HURB_CREDIT("CREDIT"),
    ONE_CLICK_BUY("ONE-CLICK-BUY"),
    WALLET("WALLET");

    private final String value;

    PaymentMethodType(String str) {
        this.value = str;
    }

    public final String getValue() {
        return this.value;
    }
}
