/*
 * Supplies argument-free navigation actions from the account screen to the change-password and
 * delete-account destinations, each identified only by its action id.
 */
package br.com.drarerio.features.profile.fragment;

import br.com.drarerio.R;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public abstract class ProfileAccountDirections {
    public static NavDirections toChangePassword() {
        return new ActionOnlyNavDirections(R.id.open_change_password);
    }

    public static NavDirections toDeleteAccount() {
        return new ActionOnlyNavDirections(R.id.open_delete_account);
    }
}
