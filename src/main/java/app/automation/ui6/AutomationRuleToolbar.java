package app.automation.ui6;

import app.automation.observer.RuleEventDispatcher;
import automation.rules.DraraRixUiState;
import com.selvozo.domain.automation.model.TimeBasedRuleModel;

/**
 * Restart lambda for RuleScreenKt.RuleScreenWithButtons. It captures the rule state, rule, enabled
 * flag, toggle and delete callbacks, a modifier and the rule event dispatcher, and replays the
 * call with the composer given to invoke.
 */
public final class AutomationRuleToolbar implements kotlin.jvm.functions.Function2 {
    public final boolean val$enabled;
    public final kotlin.jvm.functions.Function0 val$onDelete;
    public final kotlin.jvm.functions.Function0 val$onToggle;
    public final RuleEventDispatcher val$ruleEditor;
    public final DraraRixUiState val$ruleState;
    public final TimeBasedRuleModel val$rule;
    public final androidx.compose.ui.Modifier.Companion val$modifier;

    /**
     * The leading int is ignored and the parameters arrive in a different order from the fields
     * and from the call in invoke.
     */
    public AutomationRuleToolbar(int i, kotlin.jvm.functions.Function0 onToggle, kotlin.jvm.functions.Function0 onDelete, androidx.compose.ui.Modifier.Companion modifier, TimeBasedRuleModel timeBasedRuleModel, DraraRixUiState draraRixState, RuleEventDispatcher ruleEventDispatcher, boolean enabled) {
        this.val$onToggle = onToggle;
        this.val$onDelete = onDelete;
        this.val$modifier = modifier;
        this.val$rule = timeBasedRuleModel;
        this.val$ruleState = draraRixState;
        this.val$ruleEditor = ruleEventDispatcher;
        this.val$enabled = enabled;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object num) {
        ((Integer) num).intValue();
        // The mask comes from the constant 1.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        RuleEventDispatcher ruleEventDispatcher = this.val$ruleEditor;
        // The dispatcher is passed last before the composer, after the modifier.
        RuleScreenKt.RuleScreenWithButtons(this.val$ruleState, this.val$rule, this.val$enabled, this.val$onToggle, this.val$onDelete, this.val$modifier, ruleEventDispatcher, (androidx.compose.runtime.Composer) composer, changed);
        return kotlin.Unit.INSTANCE;
    }
}
