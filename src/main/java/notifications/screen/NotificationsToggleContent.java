/*
 * Function2 that captures two b_2 values, a state object, an action callback, a nullable enabled
 * flag and a modifier. invoke passes these, with the Composer it receives, to
 * NotificationsSettingsContent in NotificationSettingsComponentsKt. Each call repeats the same
 * arguments.
 */
package notifications.screen;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import collections.b_2;

import kotlin.Unit;

import qi.f_2;

public final class NotificationsToggleContent implements Function2 {
    public final b_2 firstToggle;
    /**
     * A boxed Boolean that may be null. It is forwarded as is, without unboxing.
     */
    public final Boolean enabled;
    public final Function1 onAction;
    public final androidx.compose.ui.Modifier.Companion modifier;
    public final b_2 secondToggle;
    public final f_2 uiState;

    /**
     * Parameter order differs from the field order: secondToggle comes second and intentFlow
     * third, matching the order used in invoke.
     */
    public NotificationsToggleContent(b_2 firstToggle, b_2 secondToggle, f_2 intentFlow, Function1 onAction, Boolean enabled, androidx.compose.ui.Modifier.Companion modifier, int changed) {
        this.firstToggle = firstToggle;
        this.secondToggle = secondToggle;
        this.uiState = intentFlow;
        this.onAction = onAction;
        this.enabled = enabled;
        this.modifier = modifier;
    }

    /**
     * As in NotificationsSettingsContent, the incoming changed value is only null-checked, and the
     * forwarded flags always come from androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1).
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        NotificationSettingsComponentsKt.NotificationsSettingsContent(this.firstToggle, this.secondToggle, this.uiState, this.onAction, this.enabled, this.modifier, composer, changed);
        return Unit.INSTANCE;
    }
}
