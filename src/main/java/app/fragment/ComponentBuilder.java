/*
 * Creates a new SnackbarHostState, stores it in the Composer's remembered slot so later
 * recompositions can read it back, and returns the same instance.
 */
package app.fragment;

import androidx.compose.material3.SnackbarHostState;

public final class ComponentBuilder {
    public static SnackbarHostState buildWithReceiver(androidx.compose.runtime.Composer composer) {
        SnackbarHostState state = new SnackbarHostState();
        composer.updateRememberedValue(state);
        return state;
    }
}
