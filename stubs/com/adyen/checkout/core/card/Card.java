// Stand-in for Adyen checkout-android's com.adyen.checkout.core.card.Card (core-card, not served by the
// registry): the plain card fields and their builder, only the members the app calls.
package com.adyen.checkout.core.card;

public final class Card {

    private final String number;
    private final String securityCode;
    private final Integer expiryMonth;
    private final Integer expiryYear;

    private Card(Builder builder) {
        number = builder.number;
        securityCode = builder.securityCode;
        expiryMonth = builder.expiryMonth;
        expiryYear = builder.expiryYear;
    }

    public String getNumber() {
        return number;
    }

    public String getSecurityCode() {
        return securityCode;
    }

    public Integer getExpiryMonth() {
        return expiryMonth;
    }

    public Integer getExpiryYear() {
        return expiryYear;
    }

    public static final class Builder {
        private String number;
        private String securityCode;
        private Integer expiryMonth;
        private Integer expiryYear;

        public Builder setNumber(String number) {
            this.number = number;
            return this;
        }

        public Builder setSecurityCode(String securityCode) {
            this.securityCode = securityCode;
            return this;
        }

        public Builder setExpiryDate(int expiryMonth, int expiryYear) {
            this.expiryMonth = expiryMonth;
            this.expiryYear = expiryYear;
            return this;
        }

        public Card build() {
            return new Card(this);
        }
    }
}
