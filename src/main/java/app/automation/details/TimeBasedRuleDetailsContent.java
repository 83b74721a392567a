package app.automation.details;

import app.automation.rules.DraraRixUiState;

import com.selvozo.domain.automation.model.TimeBasedRuleModel;

import kotlin.Unit;

/**
 * Holds the arguments for TimeBasedRuleScreenWithModifier, so it can be called with the composer
 * passed to D.
 */
public final class TimeBasedRuleDetailsContent implements Zg.p_2 {
    public final Zg.a_2 onBack;
    public final boolean inProgress;
    public final Zg.l_2 onEvent;
    public final androidx.compose.ui.d_2.a_2 modifier;
    public final DraraRixUiState uiState;
    public final Zg.a_2 onSave;
    public final TimeBasedRuleModel rule;
    public final Zg.a_2 onDismiss;

    public TimeBasedRuleDetailsContent(DraraRixUiState uiState, TimeBasedRuleModel rule, Zg.a_2 onBack, Zg.a_2 onSave, Zg.l_2 onEvent, androidx.compose.ui.d_2.a_2 modifier, boolean inProgress,
            Zg.a_2 onDismiss, int changed) {
        this.uiState = uiState;
        this.rule = rule;
        this.onBack = onBack;
        this.onSave = onSave;
        this.onEvent = onEvent;
        this.modifier = modifier;
        this.inProgress = inProgress;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object D(Object arg1, Object arg2) {
        Z.i_2 composer = (Z.i_2) arg1;
        ((Integer) arg2).intValue();
        int changedFlags = B.m_2.x(1);
        boolean busy = inProgress;
        Zg.a_2 dismiss = onDismiss;
        // Here the modifier comes before busy, unlike the order in TimeBasedRuleScreenForMode.
        TimeBasedRuleScreenKt.TimeBasedRuleScreenWithModifier(uiState, rule, onBack, onSave, onEvent, modifier, busy, dismiss, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
