/*
 * Builds the navigation action that opens the cancellation-reason screen with an Order and a
 * fullCredit flag. The constructor rejects a null order and then stores both values in a private
 * map. getArguments writes the order as Parcelable or Serializable, whichever Order supports,
 * under the key order. It adds the flag as a boolean under fullCredit.
 */
package br.com.drarerio.features.profile.fragment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.drarerio.R;

import hurb.com.domain.profile.model.Order;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavDirections;

public abstract class OpenReasonForCancellationDirections {
    public static OpenReasonForCancellation toOpenReasonForCancellation(Order order, boolean fullCredit) {
        return new OpenReasonForCancellation(order, fullCredit);
    }

    public static class OpenReasonForCancellation implements NavDirections {
        /**
         * Raw map of key to value; fullCredit is stored boxed as a Boolean.
         */
        private final HashMap arguments = new HashMap();

        private OpenReasonForCancellation(@NonNull Order order, boolean fullCredit) {
            if (order == null) {
                throw new IllegalArgumentException("Argument \"order\" is marked as non-null but was passed a null value.");
            } else {
                arguments.put("order", order);
                // Both keys are always inserted together, so getFullCredit can unbox without
                // meeting a null value.
                arguments.put("fullCredit", fullCredit);
            }
        }

        @NonNull
        @Override
        public Bundle getArguments() {
            // Only assigned in the Serializable branch; the Parcelable path never touches it.
            Serializable __result;
            Bundle __result1 = new Bundle();
            if (arguments.containsKey("order")) {
                Order order = (Order) arguments.get("order");
                // Parcelable wins when Order implements it; the null test also routes a null order
                // here, where casting null succeeds.
                if (Parcelable.class.isAssignableFrom(Order.class) || order == null) {
                    __result1.putParcelable("order", (Parcelable) Parcelable.class.cast(order));
                } else {
                    // Reached only when Order is not Parcelable; if it is not Serializable either,
                    // the Bundle cannot hold it and the call fails.
                    if (!Serializable.class.isAssignableFrom(Order.class)) {
                        throw new UnsupportedOperationException(Order.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }

                    __result = Serializable.class.cast(order);
                    __result1.putSerializable("order", __result);
                }
            }

            if (arguments.containsKey("fullCredit")) {
                // Unboxes the stored Boolean into a primitive for putBoolean.
                boolean fullCredit = (Boolean) arguments.get("fullCredit");
                __result1.putBoolean("fullCredit", fullCredit);
            }

            return __result1;
        }

        @Override
        public int getActionId() {
            return R.id.openReasonForCancellation;
        }

        @Nullable
        public Order getOrder() {
            return (Order) arguments.get("order");
        }

        public boolean getFullCredit() {
            // Unboxing works because the constructor always stores the flag; a missing entry would
            // throw NullPointerException here.
            return (Boolean) arguments.get("fullCredit");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                OpenReasonForCancellationDirections.OpenReasonForCancellation that = (OpenReasonForCancellationDirections.OpenReasonForCancellation) object;
                if (arguments.containsKey("order") != that.arguments.containsKey("order")) {
                    return false;
                } else {
                    if (this.getOrder() != null) {
                        if (!this.getOrder().equals(that.getOrder())) {
                            return false;
                        }
                    } else if (that.getOrder() != null) {
                        return false;
                    }

                    // The flag is compared after the order, and the action ids last.
                    if (arguments.containsKey("fullCredit") != that.arguments.containsKey("fullCredit")) {
                        return false;
                    } else if (this.getFullCredit() != that.getFullCredit()) {
                        return false;
                    } else {
                        return this.getActionId() == that.getActionId();
                    }
                }
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (this.getOrder() != null ? this.getOrder().hashCode() : 0);
            // True maps to 1 and false to 0; for example, with order hash h and a true flag, 31 *
            // (31 + h) + 1 = 962 + 31h, then 31 times that plus actionId.
            result = 31 * result + (this.getFullCredit() ? 1 : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Prints the order via its own toString and the flag as true or false.
            return "OpenReasonForCancellation(actionId=" + this.getActionId() + "){" + "order=" + this.getOrder() + ", fullCredit=" + this.getFullCredit() + "}";
        }
    }
}
