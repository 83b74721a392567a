package app.automation.details;

import app.automation.rules.DraraRixUiState;

import com.selvozo.domain.automation.model.TimeBasedRuleModel;

import kotlin.Unit;

/**
 * Holds the arguments for TimeBasedRuleScreenForMode, including a modifier, for a later call with
 * the composer passed to D.
 */
public final class TimeBasedRuleActionsContent implements Zg.p_2 {
    public final Zg.a_2 onBack;
    public final boolean inProgress;
    public final Zg.l_2 onEvent;
    public final androidx.compose.ui.d_2.a_2 modifier;
    public final Zg.a_2 onDelete;
    public final Zg.a_2 onSave;
    public final Zg.a_2 onDismiss;
    public final TimeBasedRuleModel rule;
    public final DraraRixUiState uiState;

    public TimeBasedRuleActionsContent(DraraRixUiState uiState, TimeBasedRuleModel rule, boolean inProgress, Zg.a_2 onBack, Zg.a_2 onSave, Zg.a_2 onDelete, Zg.l_2 onEvent,
            androidx.compose.ui.d_2.a_2 modifier, Zg.a_2 onDismiss, int changed) {
        this.uiState = uiState;
        this.rule = rule;
        this.inProgress = inProgress;
        this.onBack = onBack;
        this.onSave = onSave;
        this.onDelete = onDelete;
        this.onEvent = onEvent;
        this.modifier = modifier;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object D(Object arg1, Object arg2) {
        Z.i_2 composer = (Z.i_2) arg1;
        ((Integer) arg2).intValue();
        int changedFlags = B.m_2.x(1);
        androidx.compose.ui.d_2.a_2 currentModifier = modifier;
        Zg.a_2 dismiss = onDismiss;
        // The order differs from TimeBasedRuleScreen: inProgress follows rule, and modifier
        // precedes dismiss.
        TimeBasedRuleScreenKt.TimeBasedRuleScreenForMode(uiState, rule, inProgress, onBack, onSave, onDelete, onEvent, currentModifier, dismiss, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
