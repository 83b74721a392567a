/*
 * A no-argument action that clears a shared boolean Compose state. When notify was true at
 * construction, it also reports false with the captured scenario to onChange.
 */
package app.camera.rules;

import kotlin.Unit;

public final class CollapseSheetAction implements kotlin.jvm.functions.Function0 {
    public final boolean notify;
    public final kotlin.jvm.functions.Function2 onChange;
    public final AutomationScenario scenario;
    public final androidx.compose.runtime.MutableState state;

    public CollapseSheetAction(boolean notify, kotlin.jvm.functions.Function2 onChange, AutomationScenario scenario, androidx.compose.runtime.MutableState state) {
        this.notify = notify;
        this.onChange = onChange;
        this.scenario = scenario;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // The state is cleared on every call. Only the onChange report depends on notify.
        RulesScreenKt.setBooleanState(this.state, false);
        if (this.notify) {
            this.onChange.invoke(Boolean.FALSE, this.scenario);
        }
        return Unit.INSTANCE;
    }

}
