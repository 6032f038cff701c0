/*
 * Holds two absolute web addresses and one relative path, each returned by getValue.
 */
package app.constants;

public enum PaymentUrl {
    URL_BILL_PAY_IN_HOME("https://www.travelshop.example/pay/boleto"),
    URL_BILL_ORDER_IN_HOME("https://www.travelshop.example/account/orders"),
    /**
     * This path is relative and has no leading slash.
     */
    PATH_ORDERS("account/orders");

    private final String value;

    PaymentUrl(String str) {
        this.value = str;
    }

    public final String getValue() {
        return this.value;
    }
}
