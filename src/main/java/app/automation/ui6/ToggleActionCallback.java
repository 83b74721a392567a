package app.automation.ui6;

import automation.rules.RuleEditAction;

/**
 * Sends DeleteRuleClicked to onToggle only when enabled is true; otherwise the call does
 * nothing.
 */
public final class ToggleActionCallback implements kotlin.jvm.functions.Function0 {
    public final boolean enabled;
    public final kotlin.jvm.functions.Function1 onToggle;

    public ToggleActionCallback(boolean enabled, kotlin.jvm.functions.Function1 onToggle) {
        this.enabled = enabled;
        this.onToggle = onToggle;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        if (this.enabled) {
            this.onToggle.invoke(RuleEditAction.DeleteRuleClicked.INSTANCE);
        }
        return kotlin.Unit.INSTANCE;
    }
}
