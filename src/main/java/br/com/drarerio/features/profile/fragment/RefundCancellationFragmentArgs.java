/*
 * Reads the two required arguments of the refund cancellation destination, an Order and a
 * CancellationRequest, out of a navigation Bundle. fromBundle is the only caller of the private
 * constructor and throws unless both keys are present and non-null, so every instance holds both
 * objects. The getters cast them back from the shared map, and equals, hashCode and toString
 * combine the two values in a fixed order: order first, then cancellation request.
 */
package br.com.drarerio.features.profile.fragment;

import android.os.Bundle;
import android.os.Parcelable;

import hurb.com.domain.profile.model.CancellationRequest;
import hurb.com.domain.profile.model.Order;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavArgs;

public class RefundCancellationFragmentArgs implements NavArgs {
    /**
     * Argument name to value; written only inside fromBundle and read by the getters.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private RefundCancellationFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    public static RefundCancellationFragmentArgs fromBundle(Bundle bundle) {
        RefundCancellationFragmentArgs __result = new RefundCancellationFragmentArgs();
        // Lets the bundle resolve app classes such as Order when it unmarshals Parcelable or
        // Serializable values.
        bundle.setClassLoader(RefundCancellationFragmentArgs.class.getClassLoader());
        // Order is read before cancellationRequest, so when both are missing the exception names
        // "order"; the request is never examined in that case.
        if (bundle.containsKey("order")) {
            Order order;
            // A class-level test: Order either passes on every call or throws on every call,
            // whatever the value stored.
            if (Parcelable.class.isAssignableFrom(Order.class) || Serializable.class.isAssignableFrom(Order.class)) {
                order = (Order) bundle.get("order");
            } else {
                throw new UnsupportedOperationException(Order.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // Present but null is rejected the same way as absent, with IllegalArgumentException.
            if (order == null) {
                throw new IllegalArgumentException("Argument \"order\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("order", order);
        } else {
            throw new IllegalArgumentException("Required argument \"order\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("cancellationRequest")) {
            CancellationRequest cancellationRequest;
            // Same rule as for order: the type must be Parcelable or Serializable, and a stored
            // value of another type fails at the cast.
            if (Parcelable.class.isAssignableFrom(CancellationRequest.class) || Serializable.class.isAssignableFrom(CancellationRequest.class)) {
                cancellationRequest = (CancellationRequest) bundle.get("cancellationRequest");
            } else {
                throw new UnsupportedOperationException(CancellationRequest.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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

    /**
     * Getter order differs from read order; nothing depends on the order of the getters.
     */
    @SuppressWarnings("unchecked")
    public CancellationRequest getCancellationRequest() {
        return (CancellationRequest) arguments.get("cancellationRequest");
    }

    @SuppressWarnings("unchecked")
    public Order getOrder() {
        return (Order) arguments.get("order");
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null && getClass() == object.getClass()) {
            RefundCancellationFragmentArgs that = (RefundCancellationFragmentArgs) object;
            // Presence checks always agree for instances built by fromBundle, so equality rests on
            // Order.equals and CancellationRequest.equals.
            if (arguments.containsKey("order") != that.arguments.containsKey("order")) {
                return false;
            }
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
        return false;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // For order hash o and request hash c this gives (31 + o) * 31 + c; swapping the two lines
        // would change the values, though not which objects compare equal.
        result = 31 * result + (getOrder() != null ? getOrder().hashCode() : 0);
        result = 31 * result + (getCancellationRequest() != null ? getCancellationRequest().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Delegates to both objects' own toString, so the output is only as detailed as those
        // classes make it.
        return "RefundCancellationFragmentArgs{" +
                "order=" + getOrder() +
                ", cancellationRequest=" + getCancellationRequest() +
                "}";
    }
}
