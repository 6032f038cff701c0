/*
 * Builds the directions to the cancellation result screen in one step. The arguments are checked
 * and packed into a bundle at once, and an anonymous NavDirections returns that bundle and a fixed
 * action id.
 */
package br.com.drarerio.features.profile.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import br.com.drarerio.R;

import hurb.com.domain.profile.model.CancellationReturn;

/**
 * Action to the result screen with the arguments ResultOfCancellationFragmentArgs reads.
 */
public abstract class ResultOfCancellationDirections {

    public static NavDirections openResultOfCancellationFragment(@NonNull CancellationReturn cancellationReturn, boolean fullCredit, String orderId) {
        if (cancellationReturn == null) {
            throw new IllegalArgumentException("Argument \"cancellationReturn\" is marked as non-null but was passed a null value.");
        }
        if (orderId == null) {
            // The message names the bundle key ORDER_ID, not the parameter name orderId.
            throw new IllegalArgumentException("Argument \"ORDER_ID\" is marked as non-null but was passed a null value.");
        }
        Bundle arguments = new Bundle();
        arguments.putParcelable("cancellationReturn", cancellationReturn);
        // A primitive flag, so it needs no null check and is always written.
        arguments.putBoolean("fullCredit", fullCredit);
        arguments.putString("ORDER_ID", orderId);
        // getArguments returns the same bundle object on every call, so a change one caller makes
        // to it is seen by the next.
        return new NavDirections() {
            @NonNull
            @Override
            public Bundle getArguments() {
                return arguments;
            }

            @Override
            public int getActionId() {
                return R.id.openResultOfCancellationFragment;
            }
        };
    }
}
