package ui.elevation;

import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;

import com.google.android.material.appbar.AppBarLayout;
import com.selvozo.R;

/**
 * Builds a StateListAnimator that drives an AppBarLayout's elevation from its drawable state; both
 * enabled entries share one duration.
 */
public final class AppBarElevationHelper {
    public static final int[] STATE_LIST_ANIMATOR_ATTRS = new int[]{android.R.attr.stateListAnimator};

    /**
     * Apply state-based elevation to an AppBarLayout.
     *
     * @param target The AppBarLayout to configure
     * @param scrolledElevation Elevation animated to in the plain enabled state
     */
    public static void applyElevationStates(AppBarLayout target, float scrolledElevation) {
        int duration = target.getResources().getInteger(R.integer.app_bar_elevation_helper_duration);

        // The animator uses the first entry whose state spec matches, so the narrower entry must
        // come before the plain enabled one or it is never reached.
        StateListAnimator stateAnimator = new StateListAnimator();

        // Enabled, with the first custom state set and the second one unset → no elevation
        stateAnimator.addState(
                new int[]{
                        android.R.attr.state_enabled,
                        2130969696,
                        -2130969697
                },
                ObjectAnimator.ofFloat(target, "elevation", 0f).setDuration(duration)
        );

        // Any other enabled state → given elevation
        stateAnimator.addState(
                new int[]{android.R.attr.state_enabled},
                ObjectAnimator.ofFloat(target, "elevation", scrolledElevation).setDuration(duration)
        );

        // All remaining states → no elevation, applied immediately
        stateAnimator.addState(
                new int[0],
                ObjectAnimator.ofFloat(target, "elevation", 0f).setDuration(0)
        );
        // Replaces any state list animator already set on the view.
        target.setStateListAnimator(stateAnimator);
    }
}
