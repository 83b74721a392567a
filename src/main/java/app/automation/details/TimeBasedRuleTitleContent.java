package app.automation.details;

import kotlin.Unit;

/**
 * Holds enabled and onEvent for EmptyStateContent, keeping the caller's changed flags.
 */
public final class TimeBasedRuleTitleContent implements Zg.p_2 {
    public final boolean enabled;
    public final int changed;
    public final Zg.l_2 onEvent;

    public TimeBasedRuleTitleContent(int changed, Zg.l_2 onEvent, boolean enabled) {
        this.enabled = enabled;
        this.onEvent = onEvent;
        this.changed = changed;
    }

    @Override
    public final Object D(Object arg1, Object arg2) {
        Z.i_2 composer = (Z.i_2) arg1;
        ((Integer) arg2).intValue();
        // The lowest bit is always set on top of the caller's flags, so 0 becomes 1.
        int changedFlags = B.m_2.x(changed | 1);
        RulesListScreenKt.EmptyStateContent(enabled, onEvent, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
