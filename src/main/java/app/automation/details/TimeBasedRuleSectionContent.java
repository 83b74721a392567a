/*
 * Forwards a rule screen with delete support to TimeBasedRuleScreenKt.TimeBasedRuleScreen each
 * time it is invoked with a Composer, reusing the values captured by the constructor.
 */
package app.automation.details;

import app.automation.rules.DraraRixUiState;

import com.selvozo.domain.automation.model.TimeBasedRuleModel;

import kotlin.Unit;

public final class TimeBasedRuleSectionContent implements kotlin.jvm.functions.Function2 {
    public final DraraRixUiState uiState;
    public final kotlin.jvm.functions.Function0 onBack;
    public final kotlin.jvm.functions.Function0 onSave;
    public final kotlin.jvm.functions.Function1 onEvent;
    public final TimeBasedRuleModel rule;
    public final kotlin.jvm.functions.Function0 onDelete;
    public final kotlin.jvm.functions.Function0 onDismiss;
    /**
     * Passed as the busy argument, placed after onDelete and before onDismiss in the call below.
     */
    public final boolean inProgress;

    public TimeBasedRuleSectionContent(DraraRixUiState uiState, TimeBasedRuleModel rule, kotlin.jvm.functions.Function0 onBack, kotlin.jvm.functions.Function0 onSave, kotlin.jvm.functions.Function1 onEvent, kotlin.jvm.functions.Function0 onDelete, boolean inProgress, kotlin.jvm.functions.Function0 onDismiss, int changed) {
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
    public final Object invoke(Object arg1, Object arg2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
        ((Integer) arg2).intValue();
        // Flags start from the constant 1 on every call; the Integer argument is unboxed only and
        // never used.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        boolean busy = inProgress;
        kotlin.jvm.functions.Function0 dismiss = onDismiss;
        // Here onEvent precedes onDelete, the reverse of the order in
        // TimeBasedRuleActionsContent's call; three Function0 callbacks sit near each other, so a
        // misordered change would compile and bind the wrong handler.
        TimeBasedRuleScreenKt.TimeBasedRuleScreen(uiState, rule, onBack, onSave, onEvent, onDelete, busy, dismiss, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
