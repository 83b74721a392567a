package app.automation.details;

import kotlin.Unit;

/**
 * Holds the arguments for StatusBadge. badgeValue is an Integer and may be null, and it is passed
 * on as is.
 */
public final class TimeBasedRuleIconContent implements Zg.p_2 {
    public final boolean enabled;
    public final Zg.a_2 onClick;
    public final androidx.compose.ui.d_2.a_2 modifier;
    public final Integer badgeValue;

    public TimeBasedRuleIconContent(Integer badgeValue, boolean enabled, Zg.a_2 onClick, androidx.compose.ui.d_2.a_2 modifier, int changed) {
        this.badgeValue = badgeValue;
        this.enabled = enabled;
        this.onClick = onClick;
        this.modifier = modifier;
    }

    @Override
    public final Object D(Object arg1, Object arg2) {
        Z.i_2 composer = (Z.i_2) arg1;
        ((Integer) arg2).intValue();
        // The flags come from the constant 1, not from the caller.
        int changedFlags = B.m_2.x(1);
        Zg.a_2 click = onClick;
        androidx.compose.ui.d_2.a_2 currentModifier = modifier;
        RulesListScreenKt.StatusBadge(badgeValue, enabled, click, currentModifier, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
