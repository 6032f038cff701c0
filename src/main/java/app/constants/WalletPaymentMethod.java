/*
 * Wallet codes in the same hyphenated upper-case style as PaymentMethodType, kept in a separate
 * enum.
 */
package app.constants;

public enum WalletPaymentMethod {
    GOOGLE_PAY_PAYMENT_METHOD("GOOGLE-PAY"),
    SAMSUNG_PAY_PAYMENT_METHOD("SAMSUNG-PAY");

    private final String value;

    WalletPaymentMethod(String str) {
        this.value = str;
    }

    public final String getValue() {
        return this.value;
    }
}
