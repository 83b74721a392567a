/*
 * Holds the inputs of one time-based rule screen and replays them into
 * TimeBasedRuleScreenKt.TimeBasedRuleScreenForMode whenever it is invoked as a two-argument
 * function with a Composer. The constructor only stores values; nothing is computed until invoke
 * runs, and each invocation passes the same stored fields again.
 */
package app.automation.details;

import app.automation.rules.DraraRixUiState;

import com.selvozo.domain.automation.model.TimeBasedRuleModel;

import kotlin.Unit;

public final class TimeBasedRuleActionsContent implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function0 onBack;
    public final boolean inProgress;
    public final kotlin.jvm.functions.Function1 onEvent;
    public final androidx.compose.ui.Modifier.Companion modifier;
    public final kotlin.jvm.functions.Function0 onDelete;
    public final kotlin.jvm.functions.Function0 onSave;
    public final kotlin.jvm.functions.Function0 onDismiss;
    public final TimeBasedRuleModel rule;
    public final DraraRixUiState uiState;

    public TimeBasedRuleActionsContent(DraraRixUiState uiState, TimeBasedRuleModel rule, boolean inProgress, kotlin.jvm.functions.Function0 onBack, kotlin.jvm.functions.Function0 onSave, kotlin.jvm.functions.Function0 onDelete, kotlin.jvm.functions.Function1 onEvent,
            androidx.compose.ui.Modifier.Companion modifier, kotlin.jvm.functions.Function0 onDismiss, int changed) {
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
    public final Object invoke(Object arg1, Object arg2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
        ((Integer) arg2).intValue();
        // The changed flags are rebuilt from the fixed value 1 on every call; the Integer argument
        // is unboxed and then ignored.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        androidx.compose.ui.Modifier.Companion currentModifier = modifier;
        kotlin.jvm.functions.Function0 dismiss = onDismiss;
        // Argument order must match TimeBasedRuleScreenForMode exactly: onBack, onSave and
        // onDelete share the Function0 type, so swapping two of them would still compile and wire
        // the wrong action.
        TimeBasedRuleScreenKt.TimeBasedRuleScreenForMode(uiState, rule, inProgress, onBack, onSave, onDelete, onEvent, currentModifier, dismiss, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
