/*
 * Validates partner info and a string with RequestValidator during construction and passes the
 * outcome straight to the subclass's onResult.
 */
package payment;

import android.content.Context;
import android.os.Bundle;

public abstract class ResultCallback {
    Bundle bundle = new Bundle();
    int code;

    public ResultCallback(Context context, PartnerInfo partnerInfo, String str) {
        // onResult runs inside this constructor, before any subclass field initializers have run.
        executeRequest(context, partnerInfo, str);
        onResult(this.code, this.bundle);
    }

    public abstract void onResult(int i, Bundle bundle);

    protected final void executeRequest(Context context, PartnerInfo partnerInfo, String str) {
        RequestValidator validator = new RequestValidator(context);
        int errorReason = validator.validate(partnerInfo, str);
        validator.setPartnerData(partnerInfo.getData());
        this.bundle.putInt("errorReason", errorReason);
        // The bundle keeps the raw errorReason, while code holds the validator's mapped result.
        this.code = validator.toResultCode(errorReason);
    }
}
