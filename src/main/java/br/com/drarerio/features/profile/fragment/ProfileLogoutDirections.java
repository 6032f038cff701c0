/*
 * Provides the argument-free navigation action that opens the logout destination by its action id.
 */
package br.com.drarerio.features.profile.fragment;

import br.com.drarerio.R;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public abstract class ProfileLogoutDirections {
    public static NavDirections toLogoutFragment() {
        return new ActionOnlyNavDirections(R.id.open_logout_fragment);
    }
}
