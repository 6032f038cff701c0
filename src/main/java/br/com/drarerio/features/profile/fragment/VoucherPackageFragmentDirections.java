/*
 * Builds the two navigation actions leaving the voucher package screen, one to a cancellation
 * destination and one to a no-cancellation destination, both carrying the same Order under the key
 * "orderInfo". Each static factory calls a private constructor that rejects a null order. A
 * navigation controller then reads getActionId for the target and getArguments for the Bundle. The
 * two action classes differ only in their action id and toString label, so a change to the
 * argument handling usually has to be made in both.
 */
package br.com.drarerio.features.profile.fragment;

import android.os.Bundle;
import android.os.Parcelable;

import br.com.drarerio.R;

import hurb.com.domain.profile.model.Order;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavDirections;

public abstract class VoucherPackageFragmentDirections {

    /**
     * Picks the no-cancellation route; the caller decides which factory applies, and this class
     * does not inspect the order.
     */
    public static ActionVoucherPackageToNoCancelation actionVoucherPackageToNoCancelation(Order orderInfo) {
        return new ActionVoucherPackageToNoCancelation(orderInfo);
    }

    /**
     * Picks the cancellation route with the same Order argument.
     */
    public static ActionVoucherPackageToCancelation actionVoucherPackageToCancelation(Order orderInfo) {
        return new ActionVoucherPackageToCancelation(orderInfo);
    }

    public static class ActionVoucherPackageToCancelation implements NavDirections {
        /**
         * Argument name to value; holds only "orderInfo", written once in the constructor.
         */
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ActionVoucherPackageToCancelation(Order orderInfo) {
            // Rejecting null here means getArguments() always writes a real Order under orderInfo.
            if (orderInfo == null) {
                throw new IllegalArgumentException("Argument \"orderInfo\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("orderInfo", orderInfo);
        }

        @Override
        public Bundle getArguments() {
            // A new Bundle per call, so navigation never shares mutable state with this action.
            Bundle __result = new Bundle();
            if (arguments.containsKey("orderInfo")) {
                Order orderInfo = (Order) arguments.get("orderInfo");
                // Parcelable wins when Order implements it; otherwise Serializable is used, and a
                // type that is neither throws UnsupportedOperationException only when the Bundle
                // is built.
                if (Parcelable.class.isAssignableFrom(Order.class) || orderInfo == null) {
                    __result.putParcelable("orderInfo", (Parcelable) Parcelable.class.cast(orderInfo));
                } else if (Serializable.class.isAssignableFrom(Order.class)) {
                    __result.putSerializable("orderInfo", (Serializable) Serializable.class.cast(orderInfo));
                } else {
                    throw new UnsupportedOperationException(Order.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __result;
        }

        @Override
        public int getActionId() {
            // Separates this action from the no-cancellation one; equals and hashCode include it.
            return R.id.action_voucherPackageFragment_to_cancelationFragment;
        }

        @SuppressWarnings("unchecked")
        public Order getOrderInfo() {
            return (Order) arguments.get("orderInfo");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object != null && getClass() == object.getClass()) {
                @SuppressWarnings("unchecked")
                ActionVoucherPackageToCancelation that = (ActionVoucherPackageToCancelation) object;
                // Both instances always contain the key, so equality rests on Order.equals and the
                // action id.
                if (arguments.containsKey("orderInfo") != that.arguments.containsKey("orderInfo")) {
                    return false;
                }
                if (getOrderInfo() != null ? !getOrderInfo().equals(that.getOrderInfo()) : that.getOrderInfo() != null) {
                    return false;
                }
                if (getActionId() != that.getActionId()) {
                    return false;
                }
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // For order hash o and action id a the result is (31 + o) * 31 + a, with int overflow
            // wrapping.
            result = 31 * result + (getOrderInfo() != null ? getOrderInfo().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Label only; the real destination comes from getActionId.
            return "ActionVoucherPackageFragmentToCancelationFragment(actionId=" + getActionId() + "){" +
                    "orderInfo=" + getOrderInfo() +
                    "}";
        }
    }

    /**
     * Same argument handling as the cancellation action; only the action id and label differ.
     */
    public static class ActionVoucherPackageToNoCancelation implements NavDirections {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ActionVoucherPackageToNoCancelation(Order orderInfo) {
            // Null is rejected before storing, so getOrderInfo never returns null for an instance
            // built by the factory.
            if (orderInfo == null) {
                throw new IllegalArgumentException("Argument \"orderInfo\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("orderInfo", orderInfo);
        }

        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("orderInfo")) {
                Order orderInfo = (Order) arguments.get("orderInfo");
                // Same Parcelable-first order as the cancellation action's getArguments().
                if (Parcelable.class.isAssignableFrom(Order.class) || orderInfo == null) {
                    __result.putParcelable("orderInfo", (Parcelable) Parcelable.class.cast(orderInfo));
                } else if (Serializable.class.isAssignableFrom(Order.class)) {
                    __result.putSerializable("orderInfo", (Serializable) Serializable.class.cast(orderInfo));
                } else {
                    throw new UnsupportedOperationException(Order.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __result;
        }

        @Override
        public int getActionId() {
            // The only value that routes this action to a different destination than
            // ActionVoucherPackageToCancelation.
            return R.id.action_voucherPackageFragment_to_noCancelationFragment;
        }

        @SuppressWarnings("unchecked")
        public Order getOrderInfo() {
            return (Order) arguments.get("orderInfo");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object != null && getClass() == object.getClass()) {
                @SuppressWarnings("unchecked")
                ActionVoucherPackageToNoCancelation that = (ActionVoucherPackageToNoCancelation) object;
                // The presence check always agrees here, since the constructor always stores the
                // key.
                if (arguments.containsKey("orderInfo") != that.arguments.containsKey("orderInfo")) {
                    return false;
                }
                if (getOrderInfo() != null ? !getOrderInfo().equals(that.getOrderInfo()) : that.getOrderInfo() != null) {
                    return false;
                }
                if (getActionId() != that.getActionId()) {
                    return false;
                }
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Same formula as the cancellation action; the two still differ when their action ids
            // differ.
            result = 31 * result + (getOrderInfo() != null ? getOrderInfo().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Prints the full Order through its toString, so the output is as detailed as that
            // class makes it.
            return "ActionVoucherPackageFragmentToNoCancelationFragment(actionId=" + getActionId() + "){" +
                    "orderInfo=" + getOrderInfo() +
                    "}";
        }
    }
}
