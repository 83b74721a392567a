/*
 * Captures a rule wizard state, a visibility flag and a one-argument delete callback. On each
 * invoke with a Composer, it redraws RuleWizardComposablesKt.DeleteRuleButton with them.
 */
package app.automation.ui5;

import automation.rules.DraraRixUiState;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RuleToggleContent implements Function2 {
    public final DraraRixUiState panel;
    public final boolean showButton;
    public final Function1 onDelete;

    public RuleToggleContent(DraraRixUiState $panel, boolean $showButton, Function1 $onDelete, int $$changed) {
        panel = $panel;
        showButton = $showButton;
        onDelete = $onDelete;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        render((Composer) obj, ((Integer) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void render(Composer pc, int p) {
        // The Composer is the only input taken from the caller; everything else comes from the
        // fields set at construction.
        RuleWizardComposablesKt.DeleteRuleButton(panel, showButton, onDelete, pc, RecomposeScopeImplKt.updateChangedFlags(1));
    }
}
