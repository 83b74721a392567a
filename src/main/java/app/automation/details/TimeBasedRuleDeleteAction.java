/*
 * Turns a no-argument click into an event sent through onEvent, with both the event and the
 * condition chosen by variant; every call returns Unit.
 */
package app.automation.details;

import app.automation.rules.RuleEditAction;

import com.selvozo.crow.account.presentation.ui.home.AccountMenuItem;

import kotlin.Unit;

public final class TimeBasedRuleDeleteAction implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final boolean enabled;
    public final kotlin.jvm.functions.Function1 onEvent;

    public TimeBasedRuleDeleteAction(int variant, kotlin.jvm.functions.Function1 onEvent, boolean enabled) {
        this.variant = variant;
        this.enabled = enabled;
        this.onEvent = onEvent;
    }

    // One class serves two callbacks, selected by variant.
    @Override
    public final Object invoke() {
        // Variant 0 sends DeleteRuleClicked only when enabled is true, and any other variant sends
        // AccountMenuItem.Password only when enabled is false. For example, variant 0 with enabled
        // false does nothing, while variant 1 with enabled false emits Password.
        switch (this.variant) {
            case 0:
                if (this.enabled) {
                    RuleEditAction.DeleteRuleClicked action = RuleEditAction.DeleteRuleClicked.INSTANCE;
                    this.onEvent.invoke(action);
                }
                break;
            default:
                if (!this.enabled) {
                    kotlin.jvm.functions.Function1 handler = this.onEvent;
                    AccountMenuItem.Password item = AccountMenuItem.Password.INSTANCE;
                    handler.invoke(item);
                }
        }

        return Unit.INSTANCE;
    }
}
