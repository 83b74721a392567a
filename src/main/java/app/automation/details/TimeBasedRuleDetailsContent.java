/*
 * Captures a rule, the screen state, its callbacks and a busy flag, and on each invocation with a
 * Composer hands them to TimeBasedRuleScreenKt.TimeBasedRuleScreenWithModifier. Nothing is checked
 * here; the stored references go through as they are.
 */
package app.automation.details;

import app.automation.rules.DraraRixUiState;

import com.selvozo.domain.automation.model.TimeBasedRuleModel;

import kotlin.Unit;

public final class TimeBasedRuleDetailsContent implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function0 onBack;
    public final boolean inProgress;
    public final kotlin.jvm.functions.Function1 onEvent;
    public final androidx.compose.ui.Modifier.Companion modifier;
    public final DraraRixUiState uiState;
    public final kotlin.jvm.functions.Function0 onSave;
    public final TimeBasedRuleModel rule;
    public final kotlin.jvm.functions.Function0 onDismiss;

    public TimeBasedRuleDetailsContent(DraraRixUiState uiState, TimeBasedRuleModel rule, kotlin.jvm.functions.Function0 onBack, kotlin.jvm.functions.Function0 onSave, kotlin.jvm.functions.Function1 onEvent, androidx.compose.ui.Modifier.Companion modifier, boolean inProgress,
            kotlin.jvm.functions.Function0 onDismiss, int changed) {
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
    public final Object invoke(Object arg1, Object arg2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
        ((Integer) arg2).intValue();
        // Flags are recomputed from the constant 1 rather than taken from the second argument,
        // whose unboxed value is discarded.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        boolean busy = inProgress;
        kotlin.jvm.functions.Function0 dismiss = onDismiss;
        // This overload takes inProgress after modifier, unlike the sibling wrappers that call
        // other TimeBasedRuleScreen variants, so keep the order in step with its signature; onBack
        // and onSave are both Function0 and would swap silently.
        TimeBasedRuleScreenKt.TimeBasedRuleScreenWithModifier(uiState, rule, onBack, onSave, onEvent, modifier, busy, dismiss, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
