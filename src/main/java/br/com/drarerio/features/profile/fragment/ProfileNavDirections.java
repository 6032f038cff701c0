package br.com.drarerio.features.profile.fragment;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import br.com.drarerio.R;

/**
 * Global actions of the profile graph to the orders list and to the credits list.
 */
public abstract class ProfileNavDirections {
    public static NavDirections openOrdersListFragment() {
        return new ActionOnlyNavDirections(R.id.openOrdersListFragment);
    }

    public static NavDirections openCreditsListFragment() {
        return new ActionOnlyNavDirections(R.id.openCreditsListFragment);
    }
}
