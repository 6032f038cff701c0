/*
 * Recovers the required order id String for the hotel voucher screen from a Bundle under the key
 * ORDER_ID. fromBundle is the only way to create an instance. It throws when the key is missing or
 * its value is null, so getOrderId never returns null.
 */
package br.com.drarerio.features.profile.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;

import androidx.navigation.NavArgs;

public class VoucherHotelFragmentArgs implements NavArgs {
    private final HashMap arguments = new HashMap();

    private VoucherHotelFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static VoucherHotelFragmentArgs fromBundle(@NonNull Bundle bundle) {
        VoucherHotelFragmentArgs __result = new VoucherHotelFragmentArgs();
        bundle.setClassLoader(VoucherHotelFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("ORDER_ID")) {
            String ORDERID;
            // getString yields null when the stored value is not a String, which the next check
            // then rejects.
            ORDERID = bundle.getString("ORDER_ID");
            if (ORDERID == null) {
                throw new IllegalArgumentException("Argument \"ORDER_ID\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("ORDER_ID", ORDERID);
            // Returning inside the branch leaves the else as the only path that throws for a
            // missing key.
            return __result;
        } else {
            throw new IllegalArgumentException("Required argument \"ORDER_ID\" is missing and does not have an android:defaultValue");
        }
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getOrderId() {
        return (String) arguments.get("ORDER_ID");
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        VoucherHotelFragmentArgs that = (VoucherHotelFragmentArgs) object;
        if (arguments.containsKey("ORDER_ID") != that.arguments.containsKey("ORDER_ID")) {
            return false;
        }
        // Key presence is compared first, then the ids by String content.
        if (getOrderId() != null ? !getOrderId().equals(that.getOrderId()) : that.getOrderId() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // For id "A", hash 65, the result is 31 + 65 = 96.
        result = 31 * result + (getOrderId() != null ? getOrderId().hashCode() : 0);
        return result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public String toString() {
        return "VoucherHotelFragmentArgs{"
                + "ORDERID=" + getOrderId()
                + "}";
    }
}
