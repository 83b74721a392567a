package app.automation.ui6;

import automation.rules.DraraRixState;
import com.selvozo.domain.automation.model.TimeBasedRuleModel;

/**
 * Calls showRuleEditScreen again. onSave has type Zg.l_2, unlike onBack and onDelete, which are
 * Zg.a_2.
 */
public final class AutomationRuleDetail implements Zg.p_2 {
    public final int val$flags;
    public final androidx.compose.ui.d_2.a_2 val$modifier;
    public final Zg.a_2 val$onBack;
    public final Zg.a_2 val$onDelete;
    public final Zg.l_2 val$onSave;
    public final DraraRixState val$ruleState;
    public final TimeBasedRuleModel val$rule;

    public AutomationRuleDetail(DraraRixState draraRixState, TimeBasedRuleModel timeBasedRuleModel, Zg.a_2 onBack, Zg.l_2 onSave, Zg.a_2 onDelete, androidx.compose.ui.d_2.a_2 modifier, int flags) {
        this.val$ruleState = draraRixState;
        this.val$rule = timeBasedRuleModel;
        this.val$onBack = onBack;
        this.val$onSave = onSave;
        this.val$onDelete = onDelete;
        this.val$modifier = modifier;
        this.val$flags = flags;
    }

    @Override // Zg.p_2
    public final Object D(Object composer, Object num) {
        ((Integer) num).intValue();
        // Bit 0 of the stored flags is forced on before x, so flags 2 becomes 3.
        int changed = B.m_2.x(this.val$flags | 1);
        Zg.a_2 onDelete = this.val$onDelete;
        androidx.compose.ui.d_2.a_2 modifier = this.val$modifier;
        RuleEditScreenKt.showRuleEditScreen(this.val$ruleState, this.val$rule, this.val$onBack, this.val$onSave, onDelete, modifier, (Z.i_2) composer, changed);
        return kotlin.Unit.INSTANCE;
    }
}
