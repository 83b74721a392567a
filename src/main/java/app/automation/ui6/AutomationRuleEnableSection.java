/*
 * Restart lambda that calls AutomationRuleScreensKt.deleteRuleButton again with the stored rule
 * state, enabled flag and one-argument toggle callback, using the composer Compose passes in.
 */
package app.automation.ui6;

import automation.rules.DraraRixUiState;

public final class AutomationRuleEnableSection implements kotlin.jvm.functions.Function2 {
    public final boolean val$enabled;
    public final kotlin.jvm.functions.Function1 val$onToggle;
    public final DraraRixUiState val$ruleState;

    /**
     * The trailing int is not kept; invoke builds its mask from the constant 1.
     */
    public AutomationRuleEnableSection(DraraRixUiState draraRixState, boolean enabled, kotlin.jvm.functions.Function1 onToggle, int i) {
        this.val$ruleState = draraRixState;
        this.val$enabled = enabled;
        this.val$onToggle = onToggle;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object num) {
        ((Integer) num).intValue();
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        boolean enabled = this.val$enabled;
        kotlin.jvm.functions.Function1 onToggle = this.val$onToggle;
        AutomationRuleScreensKt.deleteRuleButton(this.val$ruleState, enabled, onToggle, (androidx.compose.runtime.Composer) composer, changed);
        return kotlin.Unit.INSTANCE;
    }
}
