package br.com.drarerio.features.profile.fragment;

import br.com.drarerio.R;

import k4.a_2;
import k4.u_2;

/**
 * Holds one argument-free action built from a destination id only.
 */
public abstract class ResultOfCancellationTestDirections {

    public static u_2 openResultOfCancellationFragmentTest() {
        // a_2 wraps the id alone; no Bundle arguments go with this action.
        return new a_2(R.id.openResultOfCancellationFragmentTest);
    }

}
