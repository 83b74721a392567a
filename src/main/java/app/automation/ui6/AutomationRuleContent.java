/*
 * Holds the arguments of one RuleEditorScreen.showRuleEditor call so Compose can run it again as a
 * restart lambda with a fresh composer. invoke ignores the incoming integer, replays the call with
 * the stored rule state, rule, dispatcher, change callback and modifier, and returns Unit.
 */
package app.automation.ui6;

import app.automation.observer.RuleEventDispatcher;
import automation.rules.DraraRixUiState;
import com.selvozo.domain.automation.model.TimeBasedRuleModel;

public final class AutomationRuleContent implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.Modifier.Companion val$modifier;
    public final kotlin.jvm.functions.Function0 val$onRuleChange;
    public final RuleEventDispatcher val$ruleEditor;
    public final DraraRixUiState val$ruleState;
    public final TimeBasedRuleModel val$rule;

    /**
     * The trailing int is not stored; invoke builds its mask from a constant instead.
     */
    public AutomationRuleContent(DraraRixUiState draraRixState, TimeBasedRuleModel timeBasedRuleModel, RuleEventDispatcher ruleEventDispatcher, kotlin.jvm.functions.Function0 onRuleChange, androidx.compose.ui.Modifier.Companion modifier, int i) {
        this.val$ruleState = draraRixState;
        this.val$rule = timeBasedRuleModel;
        this.val$ruleEditor = ruleEventDispatcher;
        this.val$onRuleChange = onRuleChange;
        this.val$modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object num) {
        ((Integer) num).intValue();
        // The mask comes from the fixed value 1, not from any captured caller flags.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        RuleEditorScreen.showRuleEditor(this.val$ruleState, this.val$rule, this.val$ruleEditor, this.val$onRuleChange, this.val$modifier, (androidx.compose.runtime.Composer) composer, changed);
        return kotlin.Unit.INSTANCE;
    }
}
