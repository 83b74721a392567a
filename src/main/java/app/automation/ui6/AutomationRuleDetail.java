/*
 * Restart lambda for RuleEditScreenKt.showRuleEditScreen. It captures the rule state, rule, back,
 * save and delete callbacks, a modifier and the caller's flags, then replays the call with
 * whatever composer Compose passes to invoke.
 */
package app.automation.ui6;

import automation.rules.DraraRixUiState;
import com.selvozo.domain.automation.model.TimeBasedRuleModel;

public final class AutomationRuleDetail implements kotlin.jvm.functions.Function2 {
    public final int val$flags;
    public final androidx.compose.ui.Modifier.Companion val$modifier;
    public final kotlin.jvm.functions.Function0 val$onBack;
    public final kotlin.jvm.functions.Function0 val$onDelete;
    public final kotlin.jvm.functions.Function1 val$onSave;
    public final DraraRixUiState val$ruleState;
    public final TimeBasedRuleModel val$rule;

    /**
     * flags is kept only to build the changed mask; it is not passed to the screen as an argument.
     */
    public AutomationRuleDetail(DraraRixUiState draraRixState, TimeBasedRuleModel timeBasedRuleModel, kotlin.jvm.functions.Function0 onBack, kotlin.jvm.functions.Function1 onSave, kotlin.jvm.functions.Function0 onDelete, androidx.compose.ui.Modifier.Companion modifier, int flags) {
        this.val$ruleState = draraRixState;
        this.val$rule = timeBasedRuleModel;
        this.val$onBack = onBack;
        this.val$onSave = onSave;
        this.val$onDelete = onDelete;
        this.val$modifier = modifier;
        this.val$flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object num) {
        ((Integer) num).intValue();
        // Bit 1 is OR-ed in before updateChangedFlags, so stored flags of 6 become 7 and the bit
        // is set on every rerun.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.val$flags | 1);
        kotlin.jvm.functions.Function0 onDelete = this.val$onDelete;
        androidx.compose.ui.Modifier.Companion modifier = this.val$modifier;
        RuleEditScreenKt.showRuleEditScreen(this.val$ruleState, this.val$rule, this.val$onBack, this.val$onSave, onDelete, modifier, (androidx.compose.runtime.Composer) composer, changed);
        return kotlin.Unit.INSTANCE;
    }
}
