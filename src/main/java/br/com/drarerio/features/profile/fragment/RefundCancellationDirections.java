/*
 * Three factories build navigation directions that differ only in action id. Each hands the same
 * pair, an order and a cancellation request, to OrderRequestAction. That object checks both values
 * are non-null when built. When the navigation controller asks, it gives back its action id and a
 * fresh bundle holding the two values under the keys order and cancellationRequest. The
 * destination must read them under those names.
 */
package br.com.drarerio.features.profile.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import br.com.drarerio.R;

import hurb.com.domain.profile.model.CancellationRequest;
import hurb.com.domain.profile.model.Order;

/**
 * Actions that carry the order and the cancellation request on, to the refund form or to the
 * confirmation screen.
 */
public abstract class RefundCancellationDirections {

    public static NavDirections refundCancellationAction(@NonNull Order order, @NonNull CancellationRequest cancellationRequest) {
        return new OrderRequestAction(R.id.refundCancellationAction, order, cancellationRequest);
    }

    public static NavDirections confirmCancellationAction(@NonNull Order order, @NonNull CancellationRequest cancellationRequest) {
        return new OrderRequestAction(R.id.confirmCancellationAction, order, cancellationRequest);
    }

    /**
     * Same arguments as confirmCancellationAction, under a different action id.
     */
    public static NavDirections openConfirmCancellationFragment(@NonNull Order order, @NonNull CancellationRequest cancellationRequest) {
        return new OrderRequestAction(R.id.openConfirmCancellationFragment, order, cancellationRequest);
    }

    private static class OrderRequestAction implements NavDirections {
        private final int actionId;
        private final Order order;
        private final CancellationRequest cancellationRequest;

        private OrderRequestAction(int actionId, Order order, CancellationRequest cancellationRequest) {
            // The order is checked first, so when both values are null the message names order.
            if (order == null) {
                throw new IllegalArgumentException("Argument \"order\" is marked as non-null but was passed a null value.");
            }
            if (cancellationRequest == null) {
                throw new IllegalArgumentException("Argument \"cancellationRequest\" is marked as non-null but was passed a null value.");
            }
            this.actionId = actionId;
            this.order = order;
            this.cancellationRequest = cancellationRequest;
        }

        @NonNull
        @Override
        public Bundle getArguments() {
            // Each call builds a new bundle from the stored values, so no bundle is shared between
            // callers.
            Bundle __result = new Bundle();
            __result.putParcelable("order", order);
            __result.putParcelable("cancellationRequest", cancellationRequest);
            return __result;
        }

        @Override
        public int getActionId() {
            return actionId;
        }
    }
}
