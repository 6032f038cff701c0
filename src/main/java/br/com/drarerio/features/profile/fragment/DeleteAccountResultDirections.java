package br.com.drarerio.features.profile.fragment;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import br.com.drarerio.R;

/**
 * Action to the screen shown once the account is deleted.
 */
public abstract class DeleteAccountResultDirections {
    public static NavDirections openResultDeleteAccount() {
        return new ActionOnlyNavDirections(R.id.openResultDeleteAccount);
    }
}
