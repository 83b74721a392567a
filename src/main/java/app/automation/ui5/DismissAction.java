/*
 * On invoke, sends RuleDeleteEvent.DeleteRuleClicked to the event callback if shouldDismiss was
 * true at construction, and does nothing otherwise.
 */
package app.automation.ui5;

import automation.rules.RuleDeleteEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DismissAction implements Function0 {
    public final boolean shouldDismiss;
    public final Function1 onEvent;

    public DismissAction(boolean $shouldDismiss, Function1 $onEvent) {
        shouldDismiss = $shouldDismiss;
        onEvent = $onEvent;
    }

    @Override
    public final Object invoke() {
        run();
        return Unit.INSTANCE;
    }

    public final void run() {
        // The same singleton event is sent on every call, so receivers cannot tell repeated clicks
        // apart by the event object.
        if (shouldDismiss) {
            onEvent.invoke(RuleDeleteEvent.DeleteRuleClicked.INSTANCE);
        }
    }
}
