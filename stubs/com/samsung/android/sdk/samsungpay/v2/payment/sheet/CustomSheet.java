// Stand-in for com.samsung.android.sdk.samsungpay.v2.payment.sheet.CustomSheet of the Samsung Pay
// SDK (a vendor jar, not served by the registry): the sheet's controls, kept by control id.
package com.samsung.android.sdk.samsungpay.v2.payment.sheet;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class CustomSheet {
    private final List<SheetControl> controls = new ArrayList<>();

    public void addControl(SheetControl control) {
        controls.add(control);
    }

    public SheetControl getSheetControl(String controlId) {
        for (SheetControl control : controls) {
            if (Objects.equals(control.getControlId(), controlId)) return control;
        }
        return null;
    }

    public void updateControl(SheetControl control) {
        for (int i = 0; i < controls.size(); i++) {
            if (Objects.equals(controls.get(i).getControlId(), control.getControlId())) {
                controls.set(i, control);
                return;
            }
        }
    }
}
