package app.automation.ui6;

import automation.rules.DraraRixState;
import com.selvozo.domain.automation.model.TimeBasedRuleModel;

/**
 * Calls ruleEditor again with the captured state, rule, and start and end callbacks.
 */
public final class AutomationRuleTimeSection implements Zg.p_2 {
    public final Zg.l_2 val$onEnd;
    public final Zg.l_2 val$onStart;
    public final DraraRixState val$ruleState;
    public final TimeBasedRuleModel val$rule;

    public AutomationRuleTimeSection(DraraRixState draraRixState, TimeBasedRuleModel timeBasedRuleModel, Zg.l_2 onStart, Zg.l_2 onEnd, int i) {
        this.val$ruleState = draraRixState;
        this.val$rule = timeBasedRuleModel;
        this.val$onStart = onStart;
        this.val$onEnd = onEnd;
    }

    @Override // Zg.p_2
    public final Object D(Object composer, Object num) {
        ((Integer) num).intValue();
        // Always derived from the constant 1.
        int changed = B.m_2.x(1);
        Zg.l_2 onStart = this.val$onStart;
        Zg.l_2 onEnd = this.val$onEnd;
        AutomationRuleScreensKt.ruleEditor(this.val$ruleState, this.val$rule, onStart, onEnd, (Z.i_2) composer, changed);
        return kotlin.Unit.INSTANCE;
    }
}
