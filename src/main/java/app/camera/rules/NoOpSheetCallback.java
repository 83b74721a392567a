package app.camera.rules;

import kotlin.Unit;

public final class NoOpSheetCallback implements Zg.p_2 {
    @Override
    public final Object D(Object o, Object o1) {
        ((Boolean) o).booleanValue();
        AutomationScenario scenario = (AutomationScenario) o1;
        ah.k.f(scenario, "<unused var>");
        return Unit.INSTANCE;
    }
}
