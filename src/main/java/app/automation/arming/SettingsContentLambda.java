/*
 * Composable restart callback that redraws a conditional confirm dialog from a captured AppTheme
 * value, an enabled flag, and save and cancel callbacks.
 */
package app.automation.arming;

import app.panel.ui.AppTheme;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class SettingsContentLambda implements Function2 {
    public final AppTheme viewState;
    public final boolean enabled;
    public final Function0 onSave;
    public final Function0 onCancel;

    public SettingsContentLambda(AppTheme viewState, boolean enabled, Function0 onSave, Function0 onCancel, int n) {
        this.viewState = viewState;
        this.enabled = enabled;
        this.onSave = onSave;
        this.onCancel = onCancel;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer this2 = (Composer) composer;
        ((Integer) changed).intValue();
        // No captured flag bits exist in this class, so updateChangedFlags always receives the
        // constant 1.
        int changed2 = RecomposeScopeImplKt.updateChangedFlags(1);
        AutomationWizardKt.ConditionalConfirmDialog(this.viewState, this.enabled, this.onSave, this.onCancel, this2, changed2);

        return Unit.INSTANCE;
    }
}
