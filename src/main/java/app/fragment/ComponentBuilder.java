package app.fragment;

import androidx.compose.material3.p3_2;

public final class ComponentBuilder {
    /**
     * Creates a new state, hands it to composer.D, and returns that same state.
     */
    public static p3_2 buildWithReceiver(androidx.compose.runtime.Composer composer) {
        p3_2 state = new p3_2();
        composer.D(state);
        return state;
    }
}
