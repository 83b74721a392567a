/*
 * Composable restart callback that redraws the wizard's next-step button from a captured route,
 * click action and flag bits.
 */
package app.automation.arming;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class ActionContentLambda implements Function2 {
    public final String route;
    public final Function0 action;
    public final int flags;
    public ActionContentLambda(int flags, Function0 action, String route) {
        this.route = route;
        this.action = action;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer this2 = (Composer) composer;
        ((Integer) changed).intValue();
        // Bit 0 is set on the captured flags before normalizing; for example, flags 4 becomes 5
        // and then goes through updateChangedFlags.
        int changed1 = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        AutomationWizardKt.NextStepButton(route, action, this2, changed1);

        return Unit.INSTANCE;
    }
}
