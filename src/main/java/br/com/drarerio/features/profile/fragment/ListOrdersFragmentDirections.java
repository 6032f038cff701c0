/*
 * Creates navigation actions from the order list to one of three voucher screens: hotel, package
 * or ticket. Each carries the order id as a String. The three action classes are identical apart
 * from their action id and printed name. Each keeps the id in a private map under the key
 * ORDER_ID, and getArguments writes it into a Bundle with putString under that key, which the
 * receiving screen must read. The factories are the only constructors callers can reach, and each
 * rejects a null id.
 */
package br.com.drarerio.features.profile.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.drarerio.R;

import java.util.HashMap;

import androidx.navigation.NavDirections;

public abstract class ListOrdersFragmentDirections {
    /**
     * A null orderId makes the action's constructor throw IllegalArgumentException rather than
     * return a null action.
     */
    public static ActionListOrdersFragmentToVoucherTicketFragment toVoucherTicket(String orderId) {
        return new ActionListOrdersFragmentToVoucherTicketFragment(orderId);
    }

    /**
     * Targets the package voucher screen with the same ORDER_ID key as the other two actions.
     */
    public static ActionListOrdersFragmentToVoucherPackageFragment toVoucherPackage(String orderId) {
        return new ActionListOrdersFragmentToVoucherPackageFragment(orderId);
    }

    /**
     * Targets the hotel voucher screen; VoucherHotelFragmentArgs reads the id back from this same
     * key.
     */
    public static ActionListOrdersFragmentToVoucherHotelFragment toVoucherHotel(String orderId) {
        return new ActionListOrdersFragmentToVoucherHotelFragment(orderId);
    }

    public static class ActionListOrdersFragmentToVoucherHotelFragment implements NavDirections {
        /**
         * Raw map holding the id under ORDER_ID; the constructor always fills it, so the key is
         * present in every instance.
         */
        private final HashMap arguments = new HashMap();

        private ActionListOrdersFragmentToVoucherHotelFragment(@NonNull String orderId) {
            // The error message names the Bundle key ORDER_ID rather than the parameter name.
            if (orderId == null) {
                throw new IllegalArgumentException("Argument \"ORDER_ID\" is marked as non-null but was passed a null value.");
            } else {
                arguments.put("ORDER_ID", orderId);
            }
        }

        @NonNull
        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // Always true for instances built by the constructor, so the Bundle always carries the
            // id.
            if (arguments.containsKey("ORDER_ID")) {
                String orderId = (String) arguments.get("ORDER_ID");
                __result.putString("ORDER_ID", orderId);
            }

            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.action_listOrdersFragment_to_voucherHotelFragment;
        }

        /**
         * Marked nullable, yet the constructor's null check means it returns the id given to the
         * factory.
         */
        @Nullable
        public String getOrderId() {
            return (String) arguments.get("ORDER_ID");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                ActionListOrdersFragmentToVoucherHotelFragment that = (ActionListOrdersFragmentToVoucherHotelFragment) object;
                if (arguments.containsKey("ORDER_ID") != that.arguments.containsKey("ORDER_ID")) {
                    return false;
                } else {
                    // Strings compare by content; instances are equal when their ids match and
                    // both have the same action id.
                    if (this.getOrderId() != null) {
                        if (!this.getOrderId().equals(that.getOrderId())) {
                            return false;
                        }
                    } else if (that.getOrderId() != null) {
                        return false;
                    }

                    return this.getActionId() == that.getActionId();
                }
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            int result = 1;
            // For id "A", whose String hash is 65, result is 31 + 65 = 96, then 31 * 96 + actionId
            // = 2976 + actionId.
            result = 31 * result + (this.getOrderId() != null ? this.getOrderId().hashCode() : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Labels the value ORDERID although the Bundle key is ORDER_ID.
            return "ActionListOrdersFragmentToVoucherHotelFragment(actionId=" + this.getActionId() + "){" + "ORDERID=" + this.getOrderId() + "}";
        }
    }

    public static class ActionListOrdersFragmentToVoucherPackageFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        /**
         * Same null check and storage as the hotel action; only getActionId below differs.
         */
        private ActionListOrdersFragmentToVoucherPackageFragment(@NonNull String orderId) {
            if (orderId == null) {
                throw new IllegalArgumentException("Argument \"ORDER_ID\" is marked as non-null but was passed a null value.");
            } else {
                arguments.put("ORDER_ID", orderId);
            }
        }

        @NonNull
        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("ORDER_ID")) {
                String orderId = (String) arguments.get("ORDER_ID");
                __result.putString("ORDER_ID", orderId);
            }

            return __result;
        }

        @Override
        public int getActionId() {
            // Navigation action id for the package voucher destination, compared in equals and
            // mixed into hashCode.
            return R.id.action_listOrdersFragment_to_voucherPackageFragment;
        }

        @Nullable
        public String getOrderId() {
            return (String) arguments.get("ORDER_ID");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                ActionListOrdersFragmentToVoucherPackageFragment that = (ActionListOrdersFragmentToVoucherPackageFragment) object;
                if (arguments.containsKey("ORDER_ID") != that.arguments.containsKey("ORDER_ID")) {
                    return false;
                } else {
                    // Same comparison as the hotel action; since equals checks getClass, a package
                    // action never equals a hotel or ticket action with the same id.
                    if (this.getOrderId() != null) {
                        if (!this.getOrderId().equals(that.getOrderId())) {
                            return false;
                        }
                    } else if (that.getOrderId() != null) {
                        return false;
                    }

                    return this.getActionId() == that.getActionId();
                }
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Same formula as the hotel action, so actions of two classes with one order id differ
            // only through their action ids.
            result = 31 * result + (this.getOrderId() != null ? this.getOrderId().hashCode() : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionListOrdersFragmentToVoucherPackageFragment(actionId=" + this.getActionId() + "){" + "ORDERID=" + this.getOrderId() + "}";
        }
    }

    public static class ActionListOrdersFragmentToVoucherTicketFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        /**
         * Ticket variant: identical checks and storage, read back by VoucherTicketFragmentArgs
         * under ORDER_ID.
         */
        private ActionListOrdersFragmentToVoucherTicketFragment(@NonNull String orderId) {
            if (orderId == null) {
                throw new IllegalArgumentException("Argument \"ORDER_ID\" is marked as non-null but was passed a null value.");
            } else {
                arguments.put("ORDER_ID", orderId);
            }
        }

        @NonNull
        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // Writes the id as a plain String so the receiving side can fetch it with getString.
            if (arguments.containsKey("ORDER_ID")) {
                String orderId = (String) arguments.get("ORDER_ID");
                __result.putString("ORDER_ID", orderId);
            }

            return __result;
        }

        @Override
        public int getActionId() {
            // Selects the ticket voucher destination in the navigation graph.
            return R.id.action_listOrdersFragment_to_voucherTicketFragment;
        }

        @Nullable
        public String getOrderId() {
            return (String) arguments.get("ORDER_ID");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                ActionListOrdersFragmentToVoucherTicketFragment that = (ActionListOrdersFragmentToVoucherTicketFragment) object;
                if (arguments.containsKey("ORDER_ID") != that.arguments.containsKey("ORDER_ID")) {
                    return false;
                } else {
                    // A null id on either side is handled, though the constructor never stores
                    // one.
                    if (this.getOrderId() != null) {
                        if (!this.getOrderId().equals(that.getOrderId())) {
                            return false;
                        }
                    } else if (that.getOrderId() != null) {
                        return false;
                    }

                    return this.getActionId() == that.getActionId();
                }
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Expands to 961 + 31 * orderId.hashCode() + actionId, wrapping on int overflow.
            result = 31 * result + (this.getOrderId() != null ? this.getOrderId().hashCode() : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionListOrdersFragmentToVoucherTicketFragment(actionId=" + this.getActionId() + "){" + "ORDERID=" + this.getOrderId() + "}";
        }
    }
}
