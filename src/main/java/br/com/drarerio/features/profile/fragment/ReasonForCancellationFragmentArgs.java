/*
 * Turns the cancellation reason screen's navigation bundle into typed arguments. fromBundle checks
 * each key and copies the values into a private map, and the getters cast them back out. The order
 * must be present and non-null, and the fullCredit flag must be present. If either is missing,
 * IllegalArgumentException is thrown before the screen gets any arguments.
 */
package br.com.drarerio.features.profile.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import hurb.com.domain.profile.model.Order;

import java.util.HashMap;

/**
 * The order and the fullCredit flag put by OpenReasonForCancellationDirections; both are required.
 */
public class ReasonForCancellationFragmentArgs implements NavArgs {
    private final HashMap arguments = new HashMap();

    private ReasonForCancellationFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static ReasonForCancellationFragmentArgs fromBundle(@NonNull Bundle bundle) {
        ReasonForCancellationFragmentArgs __result = new ReasonForCancellationFragmentArgs();
        bundle.setClassLoader(ReasonForCancellationFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("order")) {
            // A key present but holding null gives null here, which is treated as an error rather
            // than stored.
            Order order = (Order) bundle.getParcelable("order");
            if (order == null) {
                throw new IllegalArgumentException("Argument \"order\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("order", order);
        } else {
            throw new IllegalArgumentException("Required argument \"order\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("fullCredit")) {
            // The flag is stored boxed, so getFullCredit unboxes it.
            __result.arguments.put("fullCredit", bundle.getBoolean("fullCredit"));
        } else {
            throw new IllegalArgumentException("Required argument \"fullCredit\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @NonNull
    public Order getOrder() {
        return (Order) arguments.get("order");
    }

    public boolean getFullCredit() {
        // Cannot meet a missing entry: only fromBundle builds this class, and it throws when
        // fullCredit is absent.
        return (Boolean) arguments.get("fullCredit");
    }
}
