package br.com.drarerio.features.profile.fragment;

import br.com.drarerio.R;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

/**
 * Holds one argument-free action built from a destination id only.
 */
public abstract class ResultOfCancellationTestDirections {

    public static NavDirections openResultOfCancellationFragmentTest() {
        // ActionOnlyNavDirections wraps the id alone; no Bundle arguments go with this action.
        return new ActionOnlyNavDirections(R.id.openResultOfCancellationFragmentTest);
    }

}
