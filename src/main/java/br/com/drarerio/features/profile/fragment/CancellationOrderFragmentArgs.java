/*
 * Rebuilds the single required Order argument for the cancellation screen from a Bundle and
 * exposes it through getOrderInfo. The constructor is private, so fromBundle is the only way to
 * get an instance. It throws rather than return an object without the order.
 */
package br.com.drarerio.features.profile.fragment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import hurb.com.domain.profile.model.Order;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavArgs;

public class CancellationOrderFragmentArgs implements NavArgs {
    private final HashMap arguments = new HashMap();

    private CancellationOrderFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static CancellationOrderFragmentArgs fromBundle(@NonNull Bundle bundle) {
        CancellationOrderFragmentArgs __result = new CancellationOrderFragmentArgs();
        // Sets the class loader so the Bundle can unmarshal the app's Order type when it is read.
        bundle.setClassLoader(CancellationOrderFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("orderInfo")) {
            Order orderInfo;
            // Checked against the class, not the value: if Order is neither Parcelable nor
            // Serializable, the read is refused with UnsupportedOperationException.
            if (Parcelable.class.isAssignableFrom(Order.class) || Serializable.class.isAssignableFrom(Order.class)) {
                orderInfo = (Order) bundle.get("orderInfo");
            } else {
                throw new UnsupportedOperationException(Order.class.getName() + " must implement Parcelable or Serializable or must" + " be an Enum.");
            }
            // A key present with a null value is rejected just like a missing key, so getOrderInfo
            // never returns null.
            if (orderInfo == null) {
                throw new IllegalArgumentException("Argument \"orderInfo\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("orderInfo", orderInfo);
        } else {
            throw new IllegalArgumentException("Required argument \"orderInfo\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Order getOrderInfo() {
        return (Order) arguments.get("orderInfo");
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
        CancellationOrderFragmentArgs that = (CancellationOrderFragmentArgs) object;
        if (arguments.containsKey("orderInfo") != that.arguments.containsKey("orderInfo")) {
            return false;
        }
        // Delegates to Order.equals; presence of the key is compared first, so an instance lacking
        // it differs from one holding it.
        if (getOrderInfo() != null ? !getOrderInfo().equals(that.getOrderInfo()) : that.getOrderInfo() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // With a hash h for the order, result is 31 * 1 + h = 31 + h.
        result = 31 * result + (getOrderInfo() != null ? getOrderInfo().hashCode() : 0);
        return result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public String toString() {
        return "CancellationOrderFragmentArgs{"
                + "orderInfo=" + getOrderInfo()
                + "}";
    }
}
