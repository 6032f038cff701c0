/*
 * Builds navigation directions that carry one order. Each public factory wraps a different action
 * id around the same order in an OrderInfoAction. The navigation controller later asks that object
 * for its id and for a bundle holding the order under the key orderInfo. A null order is refused
 * when the action is built, not when the destination reads it.
 */
package br.com.drarerio.features.profile.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import br.com.drarerio.R;

import hurb.com.domain.profile.model.Order;

/**
 * Global actions from a voucher to the cancellation screen, or to the screen saying cancellation
 * is no longer possible; both carry the order as orderInfo.
 */
public abstract class BaseVoucherFragmentDirections {

    public static NavDirections actionCancellation(@NonNull Order orderInfo) {
        return new OrderInfoAction(R.id.actionCancellation, orderInfo);
    }

    public static NavDirections actionCancellationUnavailable(@NonNull Order orderInfo) {
        return new OrderInfoAction(R.id.actionCancellationUnavailable, orderInfo);
    }

    private static class OrderInfoAction implements NavDirections {
        private final int actionId;
        private final Order orderInfo;

        private OrderInfoAction(int actionId, Order orderInfo) {
            // The check runs despite the non-null annotation, because annotations are not enforced
            // at run time for Java callers.
            if (orderInfo == null) {
                throw new IllegalArgumentException("Argument \"orderInfo\" is marked as non-null but was passed a null value.");
            }
            this.actionId = actionId;
            this.orderInfo = orderInfo;
        }

        @NonNull
        @Override
        public Bundle getArguments() {
            // A new bundle is built on each call, so changes one caller makes to it do not reach
            // the next.
            Bundle __result = new Bundle();
            __result.putParcelable("orderInfo", orderInfo);
            return __result;
        }

        @Override
        public int getActionId() {
            return actionId;
        }
    }
}
