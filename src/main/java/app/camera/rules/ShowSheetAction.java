package app.camera.rules;

import kotlin.Unit;

public final class ShowSheetAction implements Zg.a_2 {
    public final Zg.l_2 sheetCallback;
    public final AutomationScenario scenario;
    public final Z.l0_2 state;

    public ShowSheetAction(Zg.l_2 sheetCallback, AutomationScenario scenario, Z.l0_2 state) {
        this.sheetCallback = sheetCallback;
        this.scenario = scenario;
        this.state = state;
    }

    @Override
    public final Object e() {
        // The state is set to true before the callback, so the callback already sees true.
        RulesScreenKt.setBooleanState(this.state, true);
        this.sheetCallback.invoke(this.scenario);
        return Unit.INSTANCE;
    }
}
