package app.automation.ui6;

import automation.rules.DraraRixState;

/**
 * Calls deleteRuleButton again with the captured state, enabled flag and onToggle callback.
 */
public final class AutomationRuleEnableSection implements Zg.p_2 {
    public final boolean val$enabled;
    public final Zg.l_2 val$onToggle;
    public final DraraRixState val$ruleState;

    public AutomationRuleEnableSection(DraraRixState draraRixState, boolean enabled, Zg.l_2 onToggle, int i) {
        this.val$ruleState = draraRixState;
        this.val$enabled = enabled;
        this.val$onToggle = onToggle;
    }

    @Override // Zg.p_2
    public final Object D(Object composer, Object num) {
        ((Integer) num).intValue();
        // Always derived from the constant 1.
        int changed = B.m_2.x(1);
        boolean enabled = this.val$enabled;
        Zg.l_2 onToggle = this.val$onToggle;
        AutomationRuleScreensKt.deleteRuleButton(this.val$ruleState, enabled, onToggle, (Z.i_2) composer, changed);
        return kotlin.Unit.INSTANCE;
    }
}
