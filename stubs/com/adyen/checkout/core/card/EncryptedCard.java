// Stand-in for Adyen checkout-android's com.adyen.checkout.core.card.EncryptedCard (core-card, not served
// by the registry): the encrypted card fields, only the getters the app calls.
package com.adyen.checkout.core.card;

public final class EncryptedCard {

    private final String encryptedNumber;
    private final String encryptedExpiryMonth;
    private final String encryptedExpiryYear;
    private final String encryptedSecurityCode;

    public EncryptedCard(String encryptedNumber, String encryptedExpiryMonth, String encryptedExpiryYear,
                         String encryptedSecurityCode) {
        this.encryptedNumber = encryptedNumber;
        this.encryptedExpiryMonth = encryptedExpiryMonth;
        this.encryptedExpiryYear = encryptedExpiryYear;
        this.encryptedSecurityCode = encryptedSecurityCode;
    }

    public String getEncryptedNumber() {
        return encryptedNumber;
    }

    public String getEncryptedExpiryMonth() {
        return encryptedExpiryMonth;
    }

    public String getEncryptedExpiryYear() {
        return encryptedExpiryYear;
    }

    public String getEncryptedSecurityCode() {
        return encryptedSecurityCode;
    }
}
