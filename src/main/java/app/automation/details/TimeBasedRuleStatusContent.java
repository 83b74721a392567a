package app.automation.details;

import app.automation.rules.DisarmError;

import kotlin.Unit;

/**
 * Holds the error, modifier and dismiss callback, so AutomationHeader can be called with the
 * composer passed to D.
 */
public final class TimeBasedRuleStatusContent implements Zg.p_2 {
    public final Zg.a_2 onDismiss;
    public final androidx.compose.ui.d_2.a_2 modifier;
    public final DisarmError error;

    public TimeBasedRuleStatusContent(DisarmError error, androidx.compose.ui.d_2.a_2 modifier, Zg.a_2 onDismiss, int changed) {
        this.error = error;
        this.modifier = modifier;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object D(Object arg1, Object arg2) {
        Z.i_2 composer = (Z.i_2) arg1;
        ((Integer) arg2).intValue();
        // The flags come from the constant 1, not from the caller.
        int changedFlags = B.m_2.x(1);
        androidx.compose.ui.d_2.a_2 currentModifier = modifier;
        Zg.a_2 dismiss = onDismiss;
        RulesListScreenKt.AutomationHeader(error, currentModifier, dismiss, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
