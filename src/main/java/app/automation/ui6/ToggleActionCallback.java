package app.automation.ui6;

import automation.rules.RuleEditAction;

/**
 * Sends DeleteRuleClickedEdit to onToggle only when enabled is true; otherwise the call does
 * nothing.
 */
public final class ToggleActionCallback implements Zg.a_2 {
    public final boolean enabled;
    public final Zg.l_2 onToggle;

    public ToggleActionCallback(boolean enabled, Zg.l_2 onToggle) {
        this.enabled = enabled;
        this.onToggle = onToggle;
    }

    @Override // Zg.a_2
    public final Object e() {
        if (this.enabled) {
            this.onToggle.invoke(RuleEditAction.DeleteRuleClickedEdit.INSTANCE);
        }
        return kotlin.Unit.INSTANCE;
    }
}
