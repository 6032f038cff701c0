/*
 * Reads the one required order id of the voucher package destination from a navigation Bundle,
 * stored under the key "ORDER_ID". fromBundle is the only caller of the private constructor and
 * throws when the key is absent or holds null, so every instance carries a non-null string.
 * getOrderId, equals, hashCode and toString all work from that single value.
 */
package br.com.drarerio.features.profile.fragment;

import android.os.Bundle;

import java.util.HashMap;

import androidx.navigation.NavArgs;

public class VoucherPackageFragmentArgs implements NavArgs {
    private final HashMap arguments = new HashMap();

    private VoucherPackageFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    public static VoucherPackageFragmentArgs fromBundle(Bundle bundle) {
        VoucherPackageFragmentArgs __result = new VoucherPackageFragmentArgs();
        // Set before reading for consistency with other argument readers; a String needs no app
        // class loader.
        bundle.setClassLoader(VoucherPackageFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("ORDER_ID")) {
            String orderId;
            // Also null when the key holds a non-String value, which the check below then rejects.
            orderId = bundle.getString("ORDER_ID");
            if (orderId == null) {
                throw new IllegalArgumentException("Argument \"ORDER_ID\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("ORDER_ID", orderId);
        } else {
            throw new IllegalArgumentException("Required argument \"ORDER_ID\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public String getOrderId() {
        return (String) arguments.get("ORDER_ID");
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null && getClass() == object.getClass()) {
            VoucherPackageFragmentArgs that = (VoucherPackageFragmentArgs) object;
            // The key is present in every instance, so equality comes down to String.equals on the
            // id.
            if (arguments.containsKey("ORDER_ID") != that.arguments.containsKey("ORDER_ID")) {
                return false;
            }
            if (getOrderId() != null ? !getOrderId().equals(that.getOrderId()) : that.getOrderId() != null) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // For an id with hash h the result is 31 + h; a null id cannot reach here but would give
        // 31.
        result = 31 * result + (getOrderId() != null ? getOrderId().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "VoucherPackageFragmentArgs{" +
                "ORDERID=" + getOrderId() +
                "}";
    }
}
