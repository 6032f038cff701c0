/*
 * Reads the two required arguments of the cancellation confirmation screen, an Order and a
 * CancellationRequest, out of a Bundle. The constructor is private, so fromBundle is the sole
 * entry point. It checks each argument in turn and throws IllegalArgumentException if either is
 * missing or null, so both getters return non-null values on any instance it returns.
 */
package br.com.drarerio.features.profile.fragment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import hurb.com.domain.profile.model.CancellationRequest;
import hurb.com.domain.profile.model.Order;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavArgs;

public class ConfirmCancellationFragmentArgs implements NavArgs {
    /**
     * Raw map keyed by the Bundle key names order and cancellationRequest; only fromBundle writes
     * to it.
     */
    private final HashMap arguments = new HashMap();

    private ConfirmCancellationFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static ConfirmCancellationFragmentArgs fromBundle(@NonNull Bundle bundle) {
        ConfirmCancellationFragmentArgs __result = new ConfirmCancellationFragmentArgs();
        // Must precede the reads so the Bundle can resolve the app's own Order and
        // CancellationRequest classes while unmarshalling.
        bundle.setClassLoader(ConfirmCancellationFragmentArgs.class.getClassLoader());
        // Order is checked before the request, so a Bundle lacking both reports only the missing
        // order.
        if (bundle.containsKey("order")) {
            Order order;
            // The type test runs on the class, so it passes or fails alike on every call,
            // regardless of the stored value.
            if (Parcelable.class.isAssignableFrom(Order.class) || Serializable.class.isAssignableFrom(Order.class)) {
                order = (Order) bundle.get("order");
            } else {
                throw new UnsupportedOperationException(Order.class.getName() + " must implement Parcelable or Serializable or must" + " be an Enum.");
            }
            if (order == null) {
                throw new IllegalArgumentException("Argument \"order\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("order", order);
        } else {
            throw new IllegalArgumentException("Required argument \"order\" is missing and does not have an android:defaultValue");
        }
        // Same checks as for the order: the key must exist and its value must be non-null.
        if (bundle.containsKey("cancellationRequest")) {
            CancellationRequest cancellationRequest;
            if (Parcelable.class.isAssignableFrom(CancellationRequest.class) || Serializable.class.isAssignableFrom(CancellationRequest.class)) {
                cancellationRequest = (CancellationRequest) bundle.get("cancellationRequest");
            } else {
                throw new UnsupportedOperationException(CancellationRequest.class.getName() + " must implement Parcelable or Serializable or must" + " be an Enum.");
            }
            if (cancellationRequest == null) {
                throw new IllegalArgumentException("Argument \"cancellationRequest\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("cancellationRequest", cancellationRequest);
        } else {
            throw new IllegalArgumentException("Required argument \"cancellationRequest\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Order getOrder() {
        return (Order) arguments.get("order");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public CancellationRequest getCancellationRequest() {
        return (CancellationRequest) arguments.get("cancellationRequest");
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
        ConfirmCancellationFragmentArgs that = (ConfirmCancellationFragmentArgs) object;
        if (arguments.containsKey("order") != that.arguments.containsKey("order")) {
            return false;
        }
        // Each argument is compared first by key presence, then by its own equals, and the first
        // mismatch returns false.
        if (getOrder() != null ? !getOrder().equals(that.getOrder()) : that.getOrder() != null) {
            return false;
        }
        if (arguments.containsKey("cancellationRequest") != that.arguments.containsKey("cancellationRequest")) {
            return false;
        }
        if (getCancellationRequest() != null ? !getCancellationRequest().equals(that.getCancellationRequest()) : that.getCancellationRequest() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // For hashes a and b of the order and request, result is 31 * (31 + a) + b = 961 + 31a +
        // b, with int overflow wrapping.
        result = 31 * result + (getOrder() != null ? getOrder().hashCode() : 0);
        result = 31 * result + (getCancellationRequest() != null ? getCancellationRequest().hashCode() : 0);
        return result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public String toString() {
        // Relies on the toString of both domain objects for the printed values.
        return "ConfirmCancellationFragmentArgs{"
                + "order=" + getOrder()
                + ", cancellationRequest=" + getCancellationRequest()
                + "}";
    }
}
