/*
 * A no-argument action that sets a shared boolean Compose state to true and then passes the
 * captured scenario to sheetCallback.
 */
package app.camera.rules;

import kotlin.Unit;

public final class ShowSheetAction implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function1 sheetCallback;
    public final AutomationScenario scenario;
    public final androidx.compose.runtime.MutableState state;

    public ShowSheetAction(kotlin.jvm.functions.Function1 sheetCallback, AutomationScenario scenario, androidx.compose.runtime.MutableState state) {
        this.sheetCallback = sheetCallback;
        this.scenario = scenario;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // There is no notify flag here. The callback runs on every call, after the state is set.
        RulesScreenKt.setBooleanState(this.state, true);
        this.sheetCallback.invoke(this.scenario);
        return Unit.INSTANCE;
    }
}
