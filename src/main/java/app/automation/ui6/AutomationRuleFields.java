package app.automation.ui6;

import app.automation.observer.RuleEventDispatcher;
import automation.rules.DraraRixState;
import com.selvozo.domain.automation.model.TimeBasedRuleModel;

/**
 * Calls RuleWizardEditScreen again with the captured state, rule, callbacks and editor.
 */
public final class AutomationRuleFields implements Zg.p_2 {
    public final Zg.a_2 val$onDelete;
    public final Zg.a_2 val$onNameChange;
    public final RuleEventDispatcher val$ruleEditor;
    public final DraraRixState val$ruleState;
    public final TimeBasedRuleModel val$rule;

    public AutomationRuleFields(DraraRixState draraRixState, TimeBasedRuleModel timeBasedRuleModel, Zg.a_2 onNameChange, RuleEventDispatcher ruleEventDispatcher, Zg.a_2 onDelete, int i) {
        this.val$ruleState = draraRixState;
        this.val$rule = timeBasedRuleModel;
        this.val$onNameChange = onNameChange;
        this.val$ruleEditor = ruleEventDispatcher;
        this.val$onDelete = onDelete;
    }

    @Override // Zg.p_2
    public final Object D(Object composer, Object num) {
        ((Integer) num).intValue();
        // Always derived from the constant 1.
        int changed = B.m_2.x(1);
        RuleEventDispatcher ruleEventDispatcher = this.val$ruleEditor;
        Zg.a_2 onDelete = this.val$onDelete;
        // The argument order is state, rule, onNameChange, editor, onDelete, matching the
        // constructor, so keep it aligned by name.
        RuleScreensKt.RuleWizardEditScreen(this.val$ruleState, this.val$rule, this.val$onNameChange, ruleEventDispatcher, onDelete, (Z.i_2) composer, changed);
        return kotlin.Unit.INSTANCE;
    }
}
