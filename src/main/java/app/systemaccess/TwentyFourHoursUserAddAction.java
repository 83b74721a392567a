package app.systemaccess;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

import com.selvozo.ui.people.model.tc.StateTcUiModel;
import com.selvozo.ui.people.twentyfourhoursusers.detail.ui.TwentyFourHoursUserFragment;

import kotlin.Unit;

/**
 * Compose content that shows the given add-user state on the fragment.
 */
public final class TwentyFourHoursUserAddAction implements Function2 {
    public final TwentyFourHoursUserFragment fragment;
    public final StateTcUiModel.AddUserState state;

    public TwentyFourHoursUserAddAction(TwentyFourHoursUserFragment screen,
                                        StateTcUiModel.AddUserState button, int flags) {
        this.fragment = screen;
        this.state = button;
    }

    @Override
    public final Object invoke(Object obj, Object i) {
        Composer composer = (Composer) obj;
        ((Integer) i).intValue();
        // The composer comes from invoke's first argument, and the last argument is always
        // updateChangedFlags(1).
        this.fragment.showAddUserState(this.state, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
