package app.automation.details;

import app.automation.rules.DraraRixUiState;

import com.selvozo.domain.automation.model.TimeBasedRuleModel;

import kotlin.Unit;

/**
 * Holds the arguments for TimeBasedRuleContentScreen and also keeps the caller's changed flags.
 */
public final class TimeBasedRuleHeaderContent implements Zg.p_2 {
    public final Zg.a_2 onBack;
    public final int changed;
    public final Zg.a_2 onDelete;
    public final Zg.a_2 onSave;
    public final Zg.l_2 onEvent;
    public final TimeBasedRuleModel rule;
    public final Zg.l_2 onValueChange;
    public final Zg.a_2 onDismiss;
    public final DraraRixUiState uiState;

    public TimeBasedRuleHeaderContent(DraraRixUiState uiState, TimeBasedRuleModel rule, Zg.a_2 onBack, Zg.a_2 onSave, Zg.a_2 onDelete, Zg.l_2 onEvent, Zg.a_2 onDismiss, Zg.l_2 onValueChange, int changed) {
        this.uiState = uiState;
        this.rule = rule;
        this.onBack = onBack;
        this.onSave = onSave;
        this.onDelete = onDelete;
        this.onEvent = onEvent;
        this.onDismiss = onDismiss;
        this.onValueChange = onValueChange;
        this.changed = changed;
    }

    @Override
    public final Object D(Object arg1, Object arg2) {
        Z.i_2 composer = (Z.i_2) arg1;
        ((Integer) arg2).intValue();
        // changed | 1 keeps the caller's bits and always sets the lowest one. For example, 6
        // becomes 7 and 7 stays 7.
        int changedFlags = B.m_2.x(changed | 1);
        Zg.a_2 dismiss = onDismiss;
        Zg.l_2 valueChange = onValueChange;
        TimeBasedRuleScreenKt.TimeBasedRuleContentScreen(uiState, rule, onBack, onSave, onDelete, onEvent, dismiss, valueChange, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
