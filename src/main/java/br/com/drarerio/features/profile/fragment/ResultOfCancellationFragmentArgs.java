/*
 * Reads three required arguments of the cancellation result destination from a navigation Bundle:
 * a CancellationReturn, a boolean fullCredit and an order id string under "ORDER_ID". fromBundle
 * checks them in that order and throws on the first missing or null one, and it is the only caller
 * of the private constructor, so every instance holds all three. Getters cast values back from the
 * shared map; equals, hashCode and toString cover the three in that same order.
 */
package br.com.drarerio.features.profile.fragment;

import android.os.Bundle;
import android.os.Parcelable;

import hurb.com.domain.profile.model.CancellationReturn;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavArgs;

public class ResultOfCancellationFragmentArgs implements NavArgs {
    /**
     * Argument name to value; fullCredit is stored boxed as a Boolean, the other two as objects.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ResultOfCancellationFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    public static ResultOfCancellationFragmentArgs fromBundle(Bundle bundle) {
        ResultOfCancellationFragmentArgs __result = new ResultOfCancellationFragmentArgs();
        // Needed before the first read so an app-defined CancellationReturn can be unmarshalled.
        bundle.setClassLoader(ResultOfCancellationFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("cancellationReturn")) {
            CancellationReturn cancellationReturn;
            // Type check on the class, not the value; it passes or fails the same way on every
            // call.
            if (Parcelable.class.isAssignableFrom(CancellationReturn.class) || Serializable.class.isAssignableFrom(CancellationReturn.class)) {
                cancellationReturn = (CancellationReturn) bundle.get("cancellationReturn");
            } else {
                throw new UnsupportedOperationException(CancellationReturn.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            if (cancellationReturn == null) {
                throw new IllegalArgumentException("Argument \"cancellationReturn\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("cancellationReturn", cancellationReturn);
        } else {
            throw new IllegalArgumentException("Required argument \"cancellationReturn\" is missing and does not have an android:defaultValue");
        }
        // Presence alone is checked: a primitive cannot be null, so there is no null test as for
        // the other two.
        if (bundle.containsKey("fullCredit")) {
            boolean fullCredit;
            // getBoolean returns false when the key holds a value of another type, so a wrongly
            // typed value reads as false instead of failing.
            fullCredit = bundle.getBoolean("fullCredit");
            __result.arguments.put("fullCredit", fullCredit);
        } else {
            throw new IllegalArgumentException("Required argument \"fullCredit\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("ORDER_ID")) {
            String orderid;
            // getString yields null both for an explicit null and for a value that is not a
            // String, and the check below turns either case into IllegalArgumentException.
            orderid = bundle.getString("ORDER_ID");
            if (orderid == null) {
                throw new IllegalArgumentException("Argument \"ORDER_ID\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("ORDER_ID", orderid);
        } else {
            throw new IllegalArgumentException("Required argument \"ORDER_ID\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public CancellationReturn getCancellationReturn() {
        return (CancellationReturn) arguments.get("cancellationReturn");
    }

    @SuppressWarnings("unchecked")
    public boolean getFullCredit() {
        // The cast unboxes the stored Boolean; it cannot hit a missing key, because fromBundle
        // stores fullCredit in every instance it returns.
        return (boolean) arguments.get("fullCredit");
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
            ResultOfCancellationFragmentArgs that = (ResultOfCancellationFragmentArgs) object;
            if (arguments.containsKey("cancellationReturn") != that.arguments.containsKey("cancellationReturn")) {
                return false;
            }
            if (getCancellationReturn() != null ? !getCancellationReturn().equals(that.getCancellationReturn()) : that.getCancellationReturn() != null) {
                return false;
            }
            if (arguments.containsKey("fullCredit") != that.arguments.containsKey("fullCredit")) {
                return false;
            }
            // Compared as primitives, so no null handling is needed here.
            if (getFullCredit() != that.getFullCredit()) {
                return false;
            }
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
        result = 31 * result + (getCancellationReturn() != null ? getCancellationReturn().hashCode() : 0);
        // true adds 1 and false adds 0; with return hash c, flag true and order id hash o the
        // result is ((31 + c) * 31 + 1) * 31 + o.
        result = 31 * result + (getFullCredit() ? 1 : 0);
        result = 31 * result + (getOrderId() != null ? getOrderId().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // The label reads "ORDERID" while the key is "ORDER_ID"; this text is only for display.
        return "ResultOfCancellationFragmentArgs{" +
                "cancellationReturn=" + getCancellationReturn() +
                ", fullCredit=" + getFullCredit() +
                ", ORDERID=" + getOrderId() +
                "}";
    }
}
