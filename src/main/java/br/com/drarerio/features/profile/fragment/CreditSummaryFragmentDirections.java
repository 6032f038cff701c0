/*
 * Builds the navigation action that carries a CreditSummary to the credits destination.
 * openCredits is the only public way in; it returns an OpenCreditsAction, which a navigation
 * controller reads through getActionId for the target and getArguments for the Bundle to pass. The
 * Bundle key "creditSummary" is the name the receiving side must look up, so renaming it here
 * changes what the destination can read.
 */
package br.com.drarerio.features.profile.fragment;

import android.os.Bundle;
import android.os.Parcelable;

import br.com.drarerio.R;

import hurb.com.domain.profile.model.CreditSummary;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavDirections;

public abstract class CreditSummaryFragmentDirections {

    /**
     * Fails fast with IllegalArgumentException on a null summary, before any navigation happens.
     */
    public static OpenCreditsAction openCredits(CreditSummary creditSummary) {
        return new OpenCreditsAction(creditSummary);
    }

    public static class OpenCreditsAction implements NavDirections {
        /**
         * Argument name to value; filled once in the constructor and only read afterwards.
         */
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private OpenCreditsAction(CreditSummary creditSummary) {
            // The constructor is private and openCredits is its only caller, so every action that
            // exists holds a non-null summary.
            if (creditSummary == null) {
                throw new IllegalArgumentException("Argument \"creditSummary\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("creditSummary", creditSummary);
        }

        @Override
        public Bundle getArguments() {
            // A fresh Bundle on each call, filled from the map, so a caller changing it leaves
            // this action untouched.
            Bundle __result = new Bundle();
            if (arguments.containsKey("creditSummary")) {
                CreditSummary creditSummary = (CreditSummary) arguments.get("creditSummary");
                // Parcelable is preferred; a null value is also sent to putParcelable because
                // casting null succeeds for any class. Serializable is the fallback, and a type
                // that is neither throws UnsupportedOperationException only when the Bundle is
                // built, not when the action is created.
                if (Parcelable.class.isAssignableFrom(CreditSummary.class) || creditSummary == null) {
                    __result.putParcelable("creditSummary", (Parcelable) Parcelable.class.cast(creditSummary));
                } else if (Serializable.class.isAssignableFrom(CreditSummary.class)) {
                    __result.putSerializable("creditSummary", (Serializable) Serializable.class.cast(creditSummary));
                } else {
                    throw new UnsupportedOperationException(CreditSummary.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.open_CreditsFragment;
        }

        @SuppressWarnings("unchecked")
        public CreditSummary getCreditSummary() {
            return (CreditSummary) arguments.get("creditSummary");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object != null && getClass() == object.getClass()) {
                @SuppressWarnings("unchecked")
                OpenCreditsAction that = (OpenCreditsAction) object;
                if (arguments.containsKey("creditSummary") != that.arguments.containsKey("creditSummary")) {
                    return false;
                }
                if (getCreditSummary() != null ? !getCreditSummary().equals(that.getCreditSummary()) : that.getCreditSummary() != null) {
                    return false;
                }
                // Action identity is part of equality, so equal summaries alone are not enough;
                // the class check above already rules out other action types.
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
            result = 31 * result + (getCreditSummary() != null ? getCreditSummary().hashCode() : 0);
            // With summary hash h and action id a the result is (31 + h) * 31 + a, with int
            // overflow wrapping silently.
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Label text is for logging only; nothing parses it back.
            return "OpenCreditsFragment(actionId=" + getActionId() + "){" +
                    "creditSummary=" + getCreditSummary() +
                    "}";
        }
    }
}
