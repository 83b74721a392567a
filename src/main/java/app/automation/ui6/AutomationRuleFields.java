/*
 * Restart lambda for RuleScreensKt.RuleWizardEditScreen. It captures the rule state, rule,
 * name-change and delete callbacks and the rule event dispatcher, and replays the call with the
 * composer supplied to invoke.
 */
package app.automation.ui6;

import app.automation.observer.RuleEventDispatcher;
import automation.rules.DraraRixUiState;
import com.selvozo.domain.automation.model.TimeBasedRuleModel;

public final class AutomationRuleFields implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function0 val$onDelete;
    public final kotlin.jvm.functions.Function0 val$onNameChange;
    public final RuleEventDispatcher val$ruleEditor;
    public final DraraRixUiState val$ruleState;
    public final TimeBasedRuleModel val$rule;

    /**
     * The dispatcher sits between onNameChange and onDelete here, the same as in the
     * RuleWizardEditScreen call; the trailing int is dropped.
     */
    public AutomationRuleFields(DraraRixUiState draraRixState, TimeBasedRuleModel timeBasedRuleModel, kotlin.jvm.functions.Function0 onNameChange, RuleEventDispatcher ruleEventDispatcher, kotlin.jvm.functions.Function0 onDelete, int i) {
        this.val$ruleState = draraRixState;
        this.val$rule = timeBasedRuleModel;
        this.val$onNameChange = onNameChange;
        this.val$ruleEditor = ruleEventDispatcher;
        this.val$onDelete = onDelete;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object num) {
        ((Integer) num).intValue();
        // The mask comes from the constant 1 alone.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        RuleEventDispatcher ruleEventDispatcher = this.val$ruleEditor;
        kotlin.jvm.functions.Function0 onDelete = this.val$onDelete;
        RuleScreensKt.RuleWizardEditScreen(this.val$ruleState, this.val$rule, this.val$onNameChange, ruleEventDispatcher, onDelete, (androidx.compose.runtime.Composer) composer, changed);
        return kotlin.Unit.INSTANCE;
    }
}
