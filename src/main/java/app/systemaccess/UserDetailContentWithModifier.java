/*
 * Captures a user model, three no-argument callbacks, two one-argument callbacks and a modifier so
 * Compose can later call TwentyFourHoursUserSection with a composer. The constructor takes the
 * callbacks in header, pin, footer, body, select order, and invoke passes them in that same order,
 * not in the order the fields are declared.
 */
package app.systemaccess;

import com.selvozo.ui.people.twentyfourhoursusers.detail.model.TwentyFourHoursUserUiModel;

import kotlin.Unit;

// Composable section for a twenty-four hours user with its callbacks and modifier.
public final class UserDetailContentWithModifier implements kotlin.jvm.functions.Function2 {
    public final TwentyFourHoursUserUiModel user;
    public final kotlin.jvm.functions.Function1 onSelect2;
    public final kotlin.jvm.functions.Function0 footer2;
    public final kotlin.jvm.functions.Function0 body2;
    public final kotlin.jvm.functions.Function0 header2;
    public final kotlin.jvm.functions.Function1 onPinEntered2;
    public final androidx.compose.ui.Modifier.Companion modifier;
    public final int flags;

    public UserDetailContentWithModifier(TwentyFourHoursUserUiModel user, kotlin.jvm.functions.Function0 header, kotlin.jvm.functions.Function1 onPinEntered, kotlin.jvm.functions.Function0 footer, kotlin.jvm.functions.Function0 body, kotlin.jvm.functions.Function1 onSelect, androidx.compose.ui.Modifier.Companion modifier, int changed) {
        this.user = user;
        this.header2 = header;
        this.onPinEntered2 = onPinEntered;
        this.footer2 = footer;
        this.body2 = body;
        this.onSelect2 = onSelect;
        this.modifier = modifier;
        // Kept for invoke, which ORs in 1 before updateChangedFlags: a stored 0 becomes 1 and a
        // stored 6 becomes 7.
        this.flags = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        TwentyFourHoursUserScreensKt.TwentyFourHoursUserSection(this.user, this.header2, this.onPinEntered2, this.footer2, this.body2, this.onSelect2, this.modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
