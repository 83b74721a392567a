package app.automation.ui6;

import app.automation.observer.RuleEventDispatcher;
import automation.rules.DraraRixState;
import com.selvozo.domain.automation.model.TimeBasedRuleModel;

/**
 * Calls showRuleEditor again with the values captured at construction and the composer passed to
 * D.
 */
public final class AutomationRuleContent implements Zg.p_2 {
    public final androidx.compose.ui.d_2.a_2 val$modifier;
    public final Zg.a_2 val$onRuleChange;
    public final RuleEventDispatcher val$ruleEditor;
    public final DraraRixState val$ruleState;
    public final TimeBasedRuleModel val$rule;

    public AutomationRuleContent(DraraRixState draraRixState, TimeBasedRuleModel timeBasedRuleModel, RuleEventDispatcher ruleEventDispatcher, Zg.a_2 onRuleChange, androidx.compose.ui.d_2.a_2 modifier, int i) {
        this.val$ruleState = draraRixState;
        this.val$rule = timeBasedRuleModel;
        this.val$ruleEditor = ruleEventDispatcher;
        this.val$onRuleChange = onRuleChange;
        this.val$modifier = modifier;
    }

    @Override // Zg.p_2
    public final Object D(Object composer, Object num) {
        ((Integer) num).intValue();
        // Always derived from the constant 1, never from any flags the constructor received.
        int changed = B.m_2.x(1);
        RuleEditorScreen.showRuleEditor(this.val$ruleState, this.val$rule, this.val$ruleEditor, this.val$onRuleChange, this.val$modifier, (Z.i_2) composer, changed);
        return kotlin.Unit.INSTANCE;
    }
}
