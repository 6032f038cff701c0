/*
 * Lifecycle owner that also exposes a SavedStateRegistry for saving state.
 */
package app.lifecycle;

import androidx.lifecycle.LifecycleOwner;
import androidx.savedstate.SavedStateRegistry;

public interface StateOwner extends LifecycleOwner {
    SavedStateRegistry getSavedStateRegistry();
}
