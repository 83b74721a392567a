/*
 * Feeds a full rule screen, including delete, dismiss and value-change callbacks, into
 * TimeBasedRuleScreenKt.TimeBasedRuleContentScreen when invoked with a Composer. Unlike most
 * wrappers alongside it, it keeps the caller's changed value and reuses it on every invocation.
 */
package app.automation.details;

import app.automation.rules.DraraRixUiState;

import com.selvozo.domain.automation.model.TimeBasedRuleModel;

import kotlin.Unit;

public final class TimeBasedRuleHeaderContent implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function0 onBack;
    /**
     * The changed bits given at construction, stored so that each recomposition can derive its
     * flags from them.
     */
    public final int changed;
    public final kotlin.jvm.functions.Function0 onDelete;
    public final kotlin.jvm.functions.Function0 onSave;
    public final kotlin.jvm.functions.Function1 onEvent;
    public final TimeBasedRuleModel rule;
    public final kotlin.jvm.functions.Function1 onValueChange;
    public final kotlin.jvm.functions.Function0 onDismiss;
    public final DraraRixUiState uiState;

    public TimeBasedRuleHeaderContent(DraraRixUiState uiState, TimeBasedRuleModel rule, kotlin.jvm.functions.Function0 onBack, kotlin.jvm.functions.Function0 onSave, kotlin.jvm.functions.Function0 onDelete, kotlin.jvm.functions.Function1 onEvent, kotlin.jvm.functions.Function0 onDismiss, kotlin.jvm.functions.Function1 onValueChange, int changed) {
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
    public final Object invoke(Object arg1, Object arg2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
        ((Integer) arg2).intValue();
        // Forces the lowest bit on before recomputing: a stored changed of 4 becomes 5, and 0
        // becomes 1.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        kotlin.jvm.functions.Function0 dismiss = onDismiss;
        kotlin.jvm.functions.Function1 valueChange = onValueChange;
        TimeBasedRuleScreenKt.TimeBasedRuleContentScreen(uiState, rule, onBack, onSave, onDelete, onEvent, dismiss, valueChange, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
