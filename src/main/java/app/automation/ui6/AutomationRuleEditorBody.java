/*
 * Restart lambda that replays RuleEditorBodyKt.RuleEditorBody with the captured rule state, rule,
 * rule event dispatcher and completion callback, using the composer Compose passes to invoke and
 * returning Unit.
 */
package app.automation.ui6;

import app.automation.observer.RuleEventDispatcher;
import automation.rules.DraraRixUiState;
import com.selvozo.domain.automation.model.TimeBasedRuleModel;
import logging.RuleEditorBodyKt;

public final class AutomationRuleEditorBody implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function0 val$onDone;
    public final RuleEventDispatcher val$ruleEditor;
    public final DraraRixUiState val$ruleState;
    public final TimeBasedRuleModel val$rule;

    /**
     * The trailing int is discarded; the mask in invoke is built from a constant.
     */
    public AutomationRuleEditorBody(DraraRixUiState draraRixState, TimeBasedRuleModel timeBasedRuleModel, RuleEventDispatcher ruleEventDispatcher, kotlin.jvm.functions.Function0 onDone, int i) {
        this.val$ruleState = draraRixState;
        this.val$rule = timeBasedRuleModel;
        this.val$ruleEditor = ruleEventDispatcher;
        this.val$onDone = onDone;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object num) {
        ((Integer) num).intValue();
        // Built from the fixed value 1 rather than a captured mask.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        RuleEventDispatcher ruleEventDispatcher = this.val$ruleEditor;
        kotlin.jvm.functions.Function0 onDone = this.val$onDone;
        RuleEditorBodyKt.RuleEditorBody(this.val$ruleState, this.val$rule, ruleEventDispatcher, onDone, (androidx.compose.runtime.Composer) composer, changed);
        return kotlin.Unit.INSTANCE;
    }
}
