/*
 * Builds the two navigation actions leaving the account deletion screen: one toward a confirmation
 * step carrying three strings, one toward an error step carrying a DeletionConfirmReturn. Each
 * static factory wraps its arguments in an action object whose private constructor checks them and
 * stores them in a map by key. A navigation controller then calls getActionId for the target and
 * getArguments for the Bundle; equals and hashCode cover the stored values plus the action id. The
 * string keys used in getArguments are what the receiving screens must look up.
 */
package br.com.drarerio.features.profile.fragment;

import android.os.Bundle;
import android.os.Parcelable;

import br.com.drarerio.R;

import hurb.com.domain.profile.model.DeletionConfirmReturn;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavDirections;

public abstract class DeleteAccountFragmentDirections {

    /**
     * The two key strings are required and the display text is not; a null in either of the first
     * two throws before any action exists.
     */
    public static OpenConfirmDeleteAccountAction openConfirmDeleteAccount(String deleteUserHashKey, String deleteAccountKey, String deleteAccountText) {
        return new OpenConfirmDeleteAccountAction(deleteUserHashKey, deleteAccountKey, deleteAccountText);
    }

    /**
     * A null result is rejected by the action's constructor, so this factory never returns an
     * action without one.
     */
    public static OpenErrorDeleteAccountAction openErrorDeleteAccount(DeletionConfirmReturn deletionConfirmReturn) {
        return new OpenErrorDeleteAccountAction(deletionConfirmReturn);
    }

    public static class OpenConfirmDeleteAccountAction implements NavDirections {
        /**
         * Argument name to value; the constructor writes all three keys, so each containsKey check
         * below is true for every instance.
         */
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private OpenConfirmDeleteAccountAction(String deleteUserHashKey, String deleteAccountKey, String deleteAccountText) {
            // Checked in declaration order: if both keys are null, the message names
            // deleteUserHashKey.
            if (deleteUserHashKey == null) {
                throw new IllegalArgumentException("Argument \"deleteUserHashKey\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("deleteUserHashKey", deleteUserHashKey);
            if (deleteAccountKey == null) {
                throw new IllegalArgumentException("Argument \"deleteAccountKey\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("deleteAccountKey", deleteAccountKey);
            // The account text is optional and may be null.
            this.arguments.put("deleteAccountText", deleteAccountText);
        }

        @SuppressWarnings("unchecked")
        public String getDeleteUserHashKey() {
            return (String) arguments.get("deleteUserHashKey");
        }

        @SuppressWarnings("unchecked")
        public String getDeleteAccountKey() {
            return (String) arguments.get("deleteAccountKey");
        }

        @SuppressWarnings("unchecked")
        public String getDeleteAccountText() {
            return (String) arguments.get("deleteAccountText");
        }

        /**
         * Strings need no type dispatch, so each value goes straight into putString under its own
         * name.
         */
        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("deleteUserHashKey")) {
                __result.putString("deleteUserHashKey", (String) arguments.get("deleteUserHashKey"));
            }
            if (arguments.containsKey("deleteAccountKey")) {
                __result.putString("deleteAccountKey", (String) arguments.get("deleteAccountKey"));
            }
            // deleteAccountText is always in the map, even when null, so the Bundle gets the key
            // with a null value rather than no key at all.
            if (arguments.containsKey("deleteAccountText")) {
                __result.putString("deleteAccountText", (String) arguments.get("deleteAccountText"));
            }
            return __result;
        }

        @Override
        public int getActionId() {
            // The same id for every instance; it is also folded into equals and hashCode.
            return R.id.open_confirm_delete_account;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object != null && getClass() == object.getClass()) {
                @SuppressWarnings("unchecked")
                OpenConfirmDeleteAccountAction that = (OpenConfirmDeleteAccountAction) object;
                // Each argument is compared twice, first for presence and then for value; with the
                // constructor storing all three keys, the presence checks always agree between two
                // instances.
                if (arguments.containsKey("deleteUserHashKey") != that.arguments.containsKey("deleteUserHashKey")) {
                    return false;
                }
                if (getDeleteUserHashKey() != null ? !getDeleteUserHashKey().equals(that.getDeleteUserHashKey()) : that.getDeleteUserHashKey() != null) {
                    return false;
                }
                if (arguments.containsKey("deleteAccountKey") != that.arguments.containsKey("deleteAccountKey")) {
                    return false;
                }
                if (getDeleteAccountKey() != null ? !getDeleteAccountKey().equals(that.getDeleteAccountKey()) : that.getDeleteAccountKey() != null) {
                    return false;
                }
                if (arguments.containsKey("deleteAccountText") != that.arguments.containsKey("deleteAccountText")) {
                    return false;
                }
                // A null text equals only another null text, so an action without display text
                // differs from one with an empty string.
                if (getDeleteAccountText() != null ? !getDeleteAccountText().equals(that.getDeleteAccountText()) : that.getDeleteAccountText() != null) {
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
            // Chained as ((((31 + h1) * 31 + h2) * 31 + h3) * 31 + id), where a null text
            // contributes 0; reordering these lines would change every hash value but not
            // equality.
            result = 31 * result + (getDeleteUserHashKey() != null ? getDeleteUserHashKey().hashCode() : 0);
            result = 31 * result + (getDeleteAccountKey() != null ? getDeleteAccountKey().hashCode() : 0);
            result = 31 * result + (getDeleteAccountText() != null ? getDeleteAccountText().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // All three values are printed as they are, including both keys, so this output should
            // not go into user-facing text.
            return "OpenConfirmDeleteAccount(actionId=" + getActionId() + "){" +
                    "deleteUserHashKey=" + getDeleteUserHashKey() +
                    ", deleteAccountKey=" + getDeleteAccountKey() +
                    ", deleteAccountText=" + getDeleteAccountText() +
                    "}";
        }
    }

    /**
     * Carries one DeletionConfirmReturn to the error destination; built only through
     * openErrorDeleteAccount.
     */
    public static class OpenErrorDeleteAccountAction implements NavDirections {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private OpenErrorDeleteAccountAction(DeletionConfirmReturn deletionConfirmReturn) {
            // Null is rejected here, so the null branch in getArguments() is never taken.
            if (deletionConfirmReturn == null) {
                throw new IllegalArgumentException("Argument \"deletionConfirmReturn\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("deletionConfirmReturn", deletionConfirmReturn);
        }

        @SuppressWarnings("unchecked")
        public DeletionConfirmReturn getDeletionConfirmReturn() {
            return (DeletionConfirmReturn) arguments.get("deletionConfirmReturn");
        }

        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("deletionConfirmReturn")) {
                DeletionConfirmReturn deletionConfirmReturn = (DeletionConfirmReturn) arguments.get("deletionConfirmReturn");
                // Same dispatch as for other object arguments: Parcelable first, then
                // Serializable, else UnsupportedOperationException when the Bundle is built.
                if (Parcelable.class.isAssignableFrom(DeletionConfirmReturn.class) || deletionConfirmReturn == null) {
                    __result.putParcelable("deletionConfirmReturn", (Parcelable) Parcelable.class.cast(deletionConfirmReturn));
                } else if (Serializable.class.isAssignableFrom(DeletionConfirmReturn.class)) {
                    __result.putSerializable("deletionConfirmReturn", (Serializable) Serializable.class.cast(deletionConfirmReturn));
                } else {
                    throw new UnsupportedOperationException(DeletionConfirmReturn.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __result;
        }

        @Override
        public int getActionId() {
            // Distinct from the confirmation action's id, so the two actions never compare equal
            // even apart from the class check.
            return R.id.open_error_delete_account;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object != null && getClass() == object.getClass()) {
                @SuppressWarnings("unchecked")
                OpenErrorDeleteAccountAction that = (OpenErrorDeleteAccountAction) object;
                // Both instances always hold the key, so equality in practice depends on
                // DeletionConfirmReturn.equals and the action id.
                if (arguments.containsKey("deletionConfirmReturn") != that.arguments.containsKey("deletionConfirmReturn")) {
                    return false;
                }
                if (getDeletionConfirmReturn() != null ? !getDeletionConfirmReturn().equals(that.getDeletionConfirmReturn()) : that.getDeletionConfirmReturn() != null) {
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
            // For result hash r and action id a this gives (31 + r) * 31 + a.
            result = 31 * result + (getDeletionConfirmReturn() != null ? getDeletionConfirmReturn().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "OpenErrorDeleteAccount(actionId=" + getActionId() + "){" +
                    "deletionConfirmReturn=" + getDeletionConfirmReturn() +
                    "}";
        }
    }
}
