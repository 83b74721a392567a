package app.systemaccess;

import com.selvozo.ui.people.twentyfourhoursusers.detail.model.TwentyFourHoursUserUiModel;

import kotlin.Unit;

// Composable content for a twenty-four hours user.
public final class UserDetailContent implements kotlin.jvm.functions.Function2 {
    public final TwentyFourHoursUserUiModel user;
    public final kotlin.jvm.functions.Function1 onSystemAccessChange;
    public final boolean maskPin;
    public final boolean isEditing;

    public UserDetailContent(TwentyFourHoursUserUiModel user, kotlin.jvm.functions.Function1 onSystemAccessChange, boolean maskPin, boolean isEditing, int changed) {
        this.user = user;
        this.onSystemAccessChange = onSystemAccessChange;
        this.maskPin = maskPin;
        this.isEditing = isEditing;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).intValue();
        final int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);

        // maskPin and isEditing are passed as the third and fourth arguments, in that order.
        // Swapping the fields swaps their meaning on screen.
        SystemAccessPinScreenKt.PinCodeScreen(this.user, this.onSystemAccessChange, this.maskPin, this.isEditing, composer, changedFlags);

        return Unit.INSTANCE;
    }
}
