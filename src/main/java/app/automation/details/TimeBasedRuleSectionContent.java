package app.automation.details;

import app.automation.rules.DraraRixUiState;

import com.selvozo.domain.automation.model.TimeBasedRuleModel;

import kotlin.Unit;

/**
 * Holds the arguments for TimeBasedRuleScreen, so it can be called with the composer passed to D.
 */
public final class TimeBasedRuleSectionContent implements Zg.p_2 {
    public final DraraRixUiState uiState;
    public final Zg.a_2 onBack;
    public final Zg.a_2 onSave;
    public final Zg.l_2 onEvent;
    public final TimeBasedRuleModel rule;
    public final Zg.a_2 onDelete;
    public final Zg.a_2 onDismiss;
    public final boolean inProgress;

    public TimeBasedRuleSectionContent(DraraRixUiState uiState, TimeBasedRuleModel rule, Zg.a_2 onBack, Zg.a_2 onSave, Zg.l_2 onEvent, Zg.a_2 onDelete, boolean inProgress, Zg.a_2 onDismiss, int changed) {
        this.uiState = uiState;
        this.rule = rule;
        this.onBack = onBack;
        this.onSave = onSave;
        this.onEvent = onEvent;
        this.onDelete = onDelete;
        this.inProgress = inProgress;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object D(Object arg1, Object arg2) {
        Z.i_2 composer = (Z.i_2) arg1;
        ((Integer) arg2).intValue();
        // The flags come from the constant 1, not from the caller.
        int changedFlags = B.m_2.x(1);
        boolean busy = inProgress;
        Zg.a_2 dismiss = onDismiss;
        // The argument order must match TimeBasedRuleScreen: busy comes after onDelete, and
        // dismiss comes last before the composer.
        TimeBasedRuleScreenKt.TimeBasedRuleScreen(uiState, rule, onBack, onSave, onEvent, onDelete, busy, dismiss, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
