package app.systemaccess;

import Z.i_2;

import Zg.p_2;

import app.ui.ClampUtils;

import com.selvozo.ui.people.model.tc.StateTcUiModel;
import com.selvozo.ui.people.twentyfourhoursusers.detail.ui.TwentyFourHoursUserFragment;

import kotlin.Unit;

/**
 * Compose content that shows the given add-user state on the fragment.
 */
public final class TwentyFourHoursUserAddAction implements p_2 {
    public final TwentyFourHoursUserFragment fragment;
    public final StateTcUiModel.AddUserState state;

    public TwentyFourHoursUserAddAction(TwentyFourHoursUserFragment screen,
                                        StateTcUiModel.AddUserState button, int flags) {
        this.fragment = screen;
        this.state = button;
    }

    @Override
    public final Object D(Object obj, Object i) {
        i_2 composer = (i_2) obj;
        ((Integer) i).intValue();
        // The composer comes from D's first argument, and the last argument is always
        // ClampUtils.mixBits(1).
        this.fragment.showAddUserState(this.state, composer, ClampUtils.mixBits(1));
        return Unit.INSTANCE;
    }
}
