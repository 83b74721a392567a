package app.systemaccess;

import com.selvozo.ui.people.twentyfourhoursusers.detail.model.TwentyFourHoursUserUiModel;

import kotlin.Unit;

// Composable content for a twenty-four hours user.
public final class UserDetailContent implements kotlin.jvm.functions.Function2 {
    public final TwentyFourHoursUserUiModel user;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final boolean canEdit;
    public final boolean canDelete;

    public UserDetailContent(TwentyFourHoursUserUiModel user, kotlin.jvm.functions.Function1 onSelect, boolean canEdit, boolean canDelete, int changed) {
        this.user = user;
        this.onSelect = onSelect;
        this.canEdit = canEdit;
        this.canDelete = canDelete;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        ((Integer) p2).intValue();
        final int c = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);

        kotlin.jvm.functions.Function1 handler = this.onSelect;
        final TwentyFourHoursUserUiModel model = this.user;
        final boolean flagEnable = this.canEdit;
        final boolean flagDisable = this.canDelete;

        // canEdit and canDelete are passed as the third and fourth arguments, in that order.
        // Swapping the fields swaps their meaning on screen.
        SystemAccessPinScreenKt.PinCodeScreen(model, handler, flagEnable, flagDisable, composer, c);

        return Unit.INSTANCE;
    }
}
