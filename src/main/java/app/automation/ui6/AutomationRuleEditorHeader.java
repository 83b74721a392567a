package app.automation.ui6;

import automation.rules.DraraRixState;
import com.selvozo.domain.automation.model.TimeBasedRuleModel;

/**
 * Calls RuleSetupScreen again with the captured state, rule, back, save and delete callbacks and
 * modifier.
 */
public final class AutomationRuleEditorHeader implements Zg.p_2 {
    public final int val$flags;
    public final androidx.compose.ui.d_2.a_2 val$modifier;
    public final Zg.a_2 val$onBack;
    public final Zg.a_2 val$onDelete;
    public final Zg.a_2 val$onSave;
    public final DraraRixState val$ruleState;
    public final TimeBasedRuleModel val$rule;

    public AutomationRuleEditorHeader(DraraRixState draraRixState, TimeBasedRuleModel timeBasedRuleModel, Zg.a_2 onBack, Zg.a_2 onSave, androidx.compose.ui.d_2.a_2 modifier, Zg.a_2 onDelete, int flags) {
        this.val$ruleState = draraRixState;
        this.val$rule = timeBasedRuleModel;
        this.val$onBack = onBack;
        this.val$onSave = onSave;
        this.val$modifier = modifier;
        this.val$onDelete = onDelete;
        this.val$flags = flags;
    }

    @Override // Zg.p_2
    public final Object D(Object composer, Object num) {
        ((Integer) num).intValue();
        // The stored flags get bit 0 set before x; for example, flags 0 becomes 1 and flags 4
        // becomes 5.
        int changed = B.m_2.x(this.val$flags | 1);
        androidx.compose.ui.d_2.a_2 modifier = this.val$modifier;
        Zg.a_2 onDelete = this.val$onDelete;
        RuleSetupScreenKt.RuleSetupScreen(this.val$ruleState, this.val$rule, this.val$onBack, this.val$onSave, modifier, onDelete, (Z.i_2) composer, changed);
        return kotlin.Unit.INSTANCE;
    }
}
