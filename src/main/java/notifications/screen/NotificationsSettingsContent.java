/*
 * Function2 that holds a settings model, a state object, an action callback and a modifier. invoke
 * passes these, with the Composer it receives, to NotificationsSettingsScreen. Nothing is cached
 * between calls, so each invoke calls the screen again with the same captured arguments.
 */
package notifications.screen;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import com.selvozo.crow.home.settings.notifications.model.NotificationsSettingsUiModel;

import kotlin.Unit;

import qi.f_2;

public final class NotificationsSettingsContent implements Function2 {
    public final Function1 onAction;
    public final androidx.compose.ui.Modifier.Companion modifier;
    public final NotificationsSettingsUiModel model;
    /**
     * Receives the constructor's intentFlow argument and is passed unchanged as the screen's
     * second argument.
     */
    public final f_2 uiState;

    public NotificationsSettingsContent(NotificationsSettingsUiModel model, f_2 intentFlow, Function1 onAction, androidx.compose.ui.Modifier.Companion modifier, int changed) {
        this.model = model;
        this.uiState = intentFlow;
        this.onAction = onAction;
        this.modifier = modifier;
    }

    /**
     * The incoming changed value is only null-checked through getClass. The flags passed on always
     * come from androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), and the result is always Unit.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Throws ClassCastException if the first argument is not a Composer.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        NotificationsSettingsScreenKt.NotificationsSettingsScreen(this.model, this.uiState, this.onAction, this.modifier, composer, changed);
        return Unit.INSTANCE;
    }
}
