/*
 * A two-argument callback that unboxes its Boolean and null-checks the scenario through Kotlin's
 * intrinsic, and otherwise does nothing.
 */
package app.camera.rules;

import kotlin.Unit;

public final class NoOpSheetCallback implements kotlin.jvm.functions.Function2 {
    @Override
    public final Object invoke(Object o, Object o1) {
        ((Boolean) o).booleanValue();
        AutomationScenario scenario = (AutomationScenario) o1;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scenario, "<unused var>");
        return Unit.INSTANCE;
    }
}
