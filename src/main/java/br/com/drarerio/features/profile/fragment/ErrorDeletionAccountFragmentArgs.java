/*
 * Extracts the one required DeletionConfirmReturn argument from a Bundle for the account-deletion
 * error screen. Instances come only from fromBundle. It throws when the value is absent, null or
 * of a type that cannot travel in a Bundle, so getDeletionConfirmReturn always yields a non-null
 * object.
 */
package br.com.drarerio.features.profile.fragment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import hurb.com.domain.profile.model.DeletionConfirmReturn;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavArgs;

public class ErrorDeletionAccountFragmentArgs implements NavArgs {
    private final HashMap arguments = new HashMap();

    private ErrorDeletionAccountFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static ErrorDeletionAccountFragmentArgs fromBundle(@NonNull Bundle bundle) {
        ErrorDeletionAccountFragmentArgs __result = new ErrorDeletionAccountFragmentArgs();
        // The app class loader is attached before the read so the Bundle can rebuild the
        // DeletionConfirmReturn object.
        bundle.setClassLoader(ErrorDeletionAccountFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("deletionConfirmReturn")) {
            DeletionConfirmReturn deletionConfirmReturn;
            // Both interfaces are tested on the class itself; failing both raises
            // UnsupportedOperationException before the Bundle is read.
            if (Parcelable.class.isAssignableFrom(DeletionConfirmReturn.class) || Serializable.class.isAssignableFrom(DeletionConfirmReturn.class)) {
                // The value comes back untyped from Bundle.get and is cast; a different stored
                // type would throw ClassCastException here.
                deletionConfirmReturn = (DeletionConfirmReturn) bundle.get("deletionConfirmReturn");
            } else {
                throw new UnsupportedOperationException(DeletionConfirmReturn.class.getName() + " must implement Parcelable or Serializable or must" + " be an Enum.");
            }
            // Null is rejected so the NonNull getter keeps its promise.
            if (deletionConfirmReturn == null) {
                throw new IllegalArgumentException("Argument \"deletionConfirmReturn\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("deletionConfirmReturn", deletionConfirmReturn);
        } else {
            throw new IllegalArgumentException("Required argument \"deletionConfirmReturn\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public DeletionConfirmReturn getDeletionConfirmReturn() {
        // Returns the stored object as-is; the key is guaranteed once fromBundle succeeds.
        return (DeletionConfirmReturn) arguments.get("deletionConfirmReturn");
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ErrorDeletionAccountFragmentArgs that = (ErrorDeletionAccountFragmentArgs) object;
        if (arguments.containsKey("deletionConfirmReturn") != that.arguments.containsKey("deletionConfirmReturn")) {
            return false;
        }
        // Equality depends only on the wrapped value's equals, after checking that both hold the
        // key.
        if (getDeletionConfirmReturn() != null ? !getDeletionConfirmReturn().equals(that.getDeletionConfirmReturn()) : that.getDeletionConfirmReturn() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // For a value hash h, the result is 31 + h.
        result = 31 * result + (getDeletionConfirmReturn() != null ? getDeletionConfirmReturn().hashCode() : 0);
        return result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public String toString() {
        return "ErrorDeletionAccountFragmentArgs{"
                + "deletionConfirmReturn=" + getDeletionConfirmReturn()
                + "}";
    }
}
