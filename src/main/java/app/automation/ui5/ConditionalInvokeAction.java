/*
 * Wraps an action so that invoking it runs the action only when enabled is true and alreadyHandled
 * is false. Both flags are fixed at construction.
 */
package app.automation.ui5;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConditionalInvokeAction implements Function0 {
    public final boolean enabled;
    public final boolean alreadyHandled;
    public final Function0 action;

    public ConditionalInvokeAction(boolean $enabled, boolean $alreadyHandled, Function0 $action) {
        enabled = $enabled;
        alreadyHandled = $alreadyHandled;
        action = $action;
    }

    @Override
    public final Object invoke() {
        run();
        return Unit.INSTANCE;
    }

    public final void run() {
        // If either condition fails, the call does nothing; for example, enabled true with
        // alreadyHandled true skips the action.
        if (enabled && !alreadyHandled) {
            action.invoke();
        }
    }
}
