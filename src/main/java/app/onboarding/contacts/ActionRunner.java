package app.onboarding.contacts;

import kotlin.Unit;

/**
 * Renders the almost-there dialog with the single captured callback.
 */
public final class ActionRunner implements Zg.p_2 {
    public final Zg.a_2 action;

    @Override
    public final Object D(Object obj, Object obj2) {
        Z.i_2 composer = (Z.i_2) obj;
        ((Integer) obj2).getClass();
        AlmostThereScreenKt.AlmostThereDialog(this.action, composer, B.m_2.x(1));
        return Unit.INSTANCE;
    }

    public ActionRunner(int i, Zg.a_2 action) {
        this.action = action;
    }
}
