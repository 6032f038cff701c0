// Stand-in for com.samsung.android.sdk.samsungpay.v2.PartnerInfo of the Samsung Pay SDK (a vendor
// jar, not served by the registry).
package com.samsung.android.sdk.samsungpay.v2;

import android.os.Bundle;

public class PartnerInfo {
    private final String serviceId;
    private final Bundle data;

    public PartnerInfo(String serviceId, Bundle data) {
        this.serviceId = serviceId;
        this.data = data;
    }
}
