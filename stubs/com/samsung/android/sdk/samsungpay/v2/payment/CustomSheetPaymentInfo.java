// Stand-in for com.samsung.android.sdk.samsungpay.v2.payment.CustomSheetPaymentInfo of the Samsung
// Pay SDK (a vendor jar, not served by the registry).
package com.samsung.android.sdk.samsungpay.v2.payment;

import com.samsung.android.sdk.samsungpay.v2.SpaySdk;
import com.samsung.android.sdk.samsungpay.v2.payment.sheet.CustomSheet;
import java.util.List;

public class CustomSheetPaymentInfo {
    public enum PaymentProtocol {
        PROTOCOL_3DS
    }

    public enum AddressInPaymentSheet {
        DO_NOT_SHOW
    }

    private final CustomSheet customSheet;

    private CustomSheetPaymentInfo(Builder builder) {
        customSheet = builder.customSheet;
    }

    public CustomSheet getCustomSheet() {
        return customSheet;
    }

    public static class Builder {
        private CustomSheet customSheet;

        /**
         * The builder keeps only the custom sheet; the merchant, order number, protocol, card
         * brands and other settings are dropped, while the Samsung Pay SDK carries them into the
         * payment request.
         */
        public Builder setMerchantId(String merchantId) {
            return this;
        }

        public Builder setMerchantName(String merchantName) {
            return this;
        }

        public Builder setOrderNumber(String orderNumber) {
            return this;
        }

        public Builder setPaymentProtocol(PaymentProtocol protocol) {
            return this;
        }

        public Builder setAddressInPaymentSheet(AddressInPaymentSheet address) {
            return this;
        }

        public Builder setAllowedCardBrands(List<SpaySdk.Brand> brands) {
            return this;
        }

        public Builder setCardHolderNameEnabled(boolean enabled) {
            return this;
        }

        public Builder setRecurringEnabled(boolean enabled) {
            return this;
        }

        public Builder setCustomSheet(CustomSheet customSheet) {
            this.customSheet = customSheet;
            return this;
        }

        public CustomSheetPaymentInfo build() {
            return new CustomSheetPaymentInfo(this);
        }
    }
}
