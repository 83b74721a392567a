package app.systemaccess;

import com.selvozo.ui.people.twentyfourhoursusers.detail.model.TwentyFourHoursUserUiModel;

import kotlin.Unit;

// Composable content for a twenty-four hours user.
public final class UserDetailContent implements Zg.p_2 {
    public final TwentyFourHoursUserUiModel user;
    public final Zg.l_2 onSelect;
    public final boolean canEdit;
    public final boolean canDelete;

    public UserDetailContent(TwentyFourHoursUserUiModel user, Zg.l_2 onSelect, boolean canEdit, boolean canDelete, int changed) {
        this.user = user;
        this.onSelect = onSelect;
        this.canEdit = canEdit;
        this.canDelete = canDelete;
    }

    @Override
    public final Object D(Object p1, Object p2) {
        final Z.i_2 composer = (Z.i_2) p1;
        ((Integer) p2).intValue();
        final int c = B.m_2.x(1);

        Zg.l_2 handler = this.onSelect;
        final TwentyFourHoursUserUiModel model = this.user;
        final boolean flagEnable = this.canEdit;
        final boolean flagDisable = this.canDelete;

        // canEdit and canDelete are passed as the third and fourth arguments, in that order.
        // Swapping the fields swaps their meaning on screen.
        SystemAccessPinScreenKt.PinCodeScreen(model, handler, flagEnable, flagDisable, composer, c);

        return Unit.INSTANCE;
    }
}
