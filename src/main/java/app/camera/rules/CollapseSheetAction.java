package app.camera.rules;

import kotlin.Unit;

public final class CollapseSheetAction implements Zg.a_2 {
    public final boolean notify;
    public final Zg.p_2 onChange;
    public final AutomationScenario scenario;
    public final Z.l0_2 state;

    public CollapseSheetAction(boolean notify, Zg.p_2 onChange, AutomationScenario scenario, Z.l0_2 state) {
        this.notify = notify;
        this.onChange = onChange;
        this.scenario = scenario;
        this.state = state;
    }

    @Override
    public final Object e() {
        // The flag is cleared before onChange runs. With notify false, only the state changes.
        RulesScreenKt.setBooleanState(this.state, false);
        if (this.notify) {
            this.onChange.D(Boolean.FALSE, this.scenario);
        }
        return Unit.INSTANCE;
    }

}
