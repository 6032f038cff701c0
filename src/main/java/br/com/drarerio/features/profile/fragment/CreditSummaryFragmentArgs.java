/*
 * Rebuilds one required CreditSummary argument from a navigation Bundle and hands it back through
 * a typed getter. The constructor is private and only fromBundle calls it, so every instance holds
 * a non-null CreditSummary under the key "creditSummary" or was never created. equals, hashCode
 * and toString all derive from that one stored value, so two argument objects read from bundles
 * with equal summaries compare equal and hash alike.
 */
package br.com.drarerio.features.profile.fragment;

import android.os.Bundle;
import android.os.Parcelable;

import hurb.com.domain.profile.model.CreditSummary;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavArgs;

public class CreditSummaryFragmentArgs implements NavArgs {
    /**
     * Argument name to value; the map is raw, so each getter casts the stored Object back to its
     * declared type.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private CreditSummaryFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    public static CreditSummaryFragmentArgs fromBundle(Bundle bundle) {
        CreditSummaryFragmentArgs __result = new CreditSummaryFragmentArgs();
        // Points the bundle at this class's loader so a stored app-defined Parcelable or
        // Serializable can be unmarshalled when it is first read below.
        bundle.setClassLoader(CreditSummaryFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("creditSummary")) {
            CreditSummary creditSummary;
            // The test looks at the class, not the value, so it passes on every call or throws on
            // every call; a value of some other type under the key still fails at the cast with
            // ClassCastException.
            if (Parcelable.class.isAssignableFrom(CreditSummary.class) || Serializable.class.isAssignableFrom(CreditSummary.class)) {
                creditSummary = (CreditSummary) bundle.get("creditSummary");
            } else {
                throw new UnsupportedOperationException(CreditSummary.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // A key that is present but mapped to null is an error here, not an absent argument.
            if (creditSummary == null) {
                throw new IllegalArgumentException("Argument \"creditSummary\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("creditSummary", creditSummary);
        } else {
            throw new IllegalArgumentException("Required argument \"creditSummary\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public CreditSummary getCreditSummary() {
        return (CreditSummary) arguments.get("creditSummary");
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null && getClass() == object.getClass()) {
            CreditSummaryFragmentArgs that = (CreditSummaryFragmentArgs) object;
            if (arguments.containsKey("creditSummary") != that.arguments.containsKey("creditSummary")) {
                return false;
            }
            if (getCreditSummary() != null ? !getCreditSummary().equals(that.getCreditSummary()) : that.getCreditSummary() != null) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // For a summary whose hash is h the result is 31 * 1 + h = 31 + h, matching equals, which
        // compares the same single value.
        result = 31 * result + (getCreditSummary() != null ? getCreditSummary().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "CreditSummaryFragmentArgs{" +
                "creditSummary=" + getCreditSummary() +
                "}";
    }
}
