/*
 * Composable restart callback that redraws the wizard confirmation dialog from a captured AppTheme
 * value and two callbacks, which are passed on in order as onSelect and onEdit.
 */
package app.automation.arming;

import app.panel.ui.AppTheme;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class RuleContentLambda implements Function2 {
    public final AppTheme viewState;
    public final Function0 onSelect;
    public final Function0 onEdit;
    public final int flags;
        public RuleContentLambda(AppTheme viewState, Function0 onSelect, Function0 onEdit, int flags) {
        this.viewState = viewState;
        this.onSelect = onSelect;
        this.onEdit = onEdit;
        this.flags = flags;
    }
    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer this2 = (Composer) composer;
        ((Integer) changed).intValue();
        // Bit 0 is ORed into the captured flags before updateChangedFlags, so flags 6 becomes 7;
        // the result goes to ConfirmationDialog with the current composer.
        int changed2 = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        Function0 onSelect = this.onSelect;
        Function0 onEdit = this.onEdit;
        AutomationWizardKt.ConfirmationDialog(viewState, onSelect, onEdit, this2, changed2);

        return Unit.INSTANCE;
    }
}
