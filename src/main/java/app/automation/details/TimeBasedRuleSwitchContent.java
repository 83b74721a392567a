package app.automation.details;

import kotlin.Unit;

/**
 * Holds checked, onToggle and modifier, so SwitchAction can be called later with the composer
 * passed to D.
 */
public final class TimeBasedRuleSwitchContent implements Zg.p_2 {
    public final Zg.a_2 onToggle;
    public final androidx.compose.ui.d_2.a_2 modifier;
    public final boolean checked;

    public TimeBasedRuleSwitchContent(boolean checked, Zg.a_2 onToggle, androidx.compose.ui.d_2.a_2 modifier, int changed) {
        this.checked = checked;
        this.onToggle = onToggle;
        this.modifier = modifier;
    }

    @Override
    public final Object D(Object arg1, Object arg2) {
        Z.i_2 composer = (Z.i_2) arg1;
        ((Integer) arg2).intValue();
        int changedFlags = B.m_2.x(1);
        Zg.a_2 toggle = onToggle;
        androidx.compose.ui.d_2.a_2 currentModifier = modifier;
        RulesListScreenKt.SwitchAction(checked, toggle, currentModifier, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
