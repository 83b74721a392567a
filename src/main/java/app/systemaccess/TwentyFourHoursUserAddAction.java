/*
 * Composable lambda that renders an add-user state: each invoke passes the captured AddUserState
 * and the current Composer to the fragment's showAddUserState.
 */
package app.systemaccess;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

import com.selvozo.ui.people.model.tc.StateTcUiModel;
import com.selvozo.ui.people.twentyfourhoursusers.detail.ui.TwentyFourHoursUserFragment;

import kotlin.Unit;

public final class TwentyFourHoursUserAddAction implements Function2 {
    public final TwentyFourHoursUserFragment fragment;
    public final StateTcUiModel.AddUserState state;

    /**
     * The changed argument is accepted but not stored; only the fragment and the state outlive
     * construction.
     */
    public TwentyFourHoursUserAddAction(TwentyFourHoursUserFragment fragment,
                                        StateTcUiModel.AddUserState state, int changed) {
        this.fragment = fragment;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The second argument is unboxed and then discarded, so a null there throws
        // NullPointerException.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The composer comes from invoke's first argument, and the last argument is always
        // updateChangedFlags(1).
        this.fragment.showAddUserState(this.state, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
