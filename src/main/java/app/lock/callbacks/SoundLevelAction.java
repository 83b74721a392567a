/*
 * Runs one of three no-argument actions chosen by kind. Kind 0 sets a Boolean state to false and
 * moves a lock's sound level to LOW when it differs. Kind 1 calls one of two actions, depending on
 * whether a route string equals smart_plugs_list. Any other kind marks each navigation transition
 * in progress as complete. The navigation constructor sets kind to 2 and stores the state,
 * navigator and fragment in that slot order.
 */
package app.lock.callbacks;

import androidx.compose.runtime.MutableState;
import androidx.fragment.app.Fragment;

import app.liveapp.SwitchingCallback;

import com.selvozo.crow.home.products.locks.model.LockUiModel;
import com.selvozo.domain.panel.model.locks.SoundLevelModel;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavigatorState;

public final class SoundLevelAction implements Function0 {
    public final int kind;

    public final Object first;

    public final Object second;

    public final Object third;

    /**
     * The entry argument is not stored; only the state, navigator and fragment are kept for the
     * kind-2 branch.
     */
    public SoundLevelAction(NavBackStackEntry entry, NavigatorState state, androidx.navigation.fragment.FragmentNavigator navigator, Fragment fragment) {
        this.kind = 2;
        this.first = state;
        this.second = navigator;
        this.third = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                SoundLevelModel soundLevelModel = SoundLevelModel.LOW;
                SwitchingCallback switchingCallback = (SwitchingCallback) this.second;
                ((MutableState) this.third).setValue(Boolean.FALSE);
                // The state is reset first, so it clears even when LOW is already the lock's level
                // and no switch is sent.
                if (soundLevelModel != ((LockUiModel) this.first).getSoundLevel()) {
                    switchingCallback.invoke(soundLevelModel);
                }
                return Unit.INSTANCE;
            case 1:
                // An exact, case-sensitive match runs the action in second; any other string, null
                // included, runs the one in third.
                if (Intrinsics.areEqual((String) this.first, "smart_plugs_list")) {
                    ((Function0) this.second).invoke();
                } else {
                    ((Function0) this.third).invoke();
                }
                return Unit.INSTANCE;
            default:
                NavigatorState state = (NavigatorState) this.first;
                // Reads the transitions at invoke time, and each entry is marked complete whatever
                // isLoggingEnabled returns.
                for (NavBackStackEntry entry : state.getTransitionsInProgress().getValue()) {
                    ((androidx.navigation.fragment.FragmentNavigator) this.second).getClass();
                    if (androidx.fragment.app.FragmentManager.isLoggingEnabled(android.util.Log.VERBOSE)) {
                        Objects.toString(entry);
                        Objects.toString((Fragment) this.third);
                    }
                    // Marking happens per entry inside the loop, so an empty set of transitions
                    // leaves the state untouched.
                    state.markTransitionComplete(entry);
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * General constructor for kinds 0 and 1: kind 0 expects a lock, a SwitchingCallback and a
     * MutableState, and kind 1 expects the route String and two Function0 actions, used for a
     * match and a mismatch.
     */
    public SoundLevelAction(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
