/*
 * Restart lambda for RuleSetupScreenKt.RuleSetupScreen. It stores the rule state, rule, back, save
 * and delete callbacks, a modifier and the caller's flags, and replays the call with the composer
 * Compose hands to invoke.
 */
package app.automation.ui6;

import automation.rules.DraraRixUiState;
import com.selvozo.domain.automation.model.TimeBasedRuleModel;

public final class AutomationRuleEditorHeader implements kotlin.jvm.functions.Function2 {
    public final int val$flags;
    public final androidx.compose.ui.Modifier.Companion val$modifier;
    public final kotlin.jvm.functions.Function0 val$onBack;
    public final kotlin.jvm.functions.Function0 val$onDelete;
    public final kotlin.jvm.functions.Function0 val$onSave;
    public final DraraRixUiState val$ruleState;
    public final TimeBasedRuleModel val$rule;

    /**
     * Modifier comes before onDelete here, the same order the RuleSetupScreen call uses, so both
     * must change together.
     */
    public AutomationRuleEditorHeader(DraraRixUiState draraRixState, TimeBasedRuleModel timeBasedRuleModel, kotlin.jvm.functions.Function0 onBack, kotlin.jvm.functions.Function0 onSave, androidx.compose.ui.Modifier.Companion modifier, kotlin.jvm.functions.Function0 onDelete, int flags) {
        this.val$ruleState = draraRixState;
        this.val$rule = timeBasedRuleModel;
        this.val$onBack = onBack;
        this.val$onSave = onSave;
        this.val$modifier = modifier;
        this.val$onDelete = onDelete;
        this.val$flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object num) {
        ((Integer) num).intValue();
        // Bit 1 is forced on: stored flags of 0 become 1 and 8 becomes 9 before
        // updateChangedFlags.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.val$flags | 1);
        androidx.compose.ui.Modifier.Companion modifier = this.val$modifier;
        kotlin.jvm.functions.Function0 onDelete = this.val$onDelete;
        RuleSetupScreenKt.RuleSetupScreen(this.val$ruleState, this.val$rule, this.val$onBack, this.val$onSave, modifier, onDelete, (androidx.compose.runtime.Composer) composer, changed);
        return kotlin.Unit.INSTANCE;
    }
}
