/*
 * Passes the rule list's success-state inputs, including a snackbar host state, a scope object of
 * type ni.D_2 and a create-rule callback, to RulesListScreenKt.RulesListSuccessState whenever it
 * is invoked with a Composer.
 */
package app.automation.details;

import app.automation.rules.DraraRixUiState;

import androidx.compose.material3.p3_2;

import kotlin.Unit;

public final class TimeBasedRuleScaffoldContent implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final p3_2 snackbarHostState;
    public final DraraRixUiState uiState;
    public final kotlin.jvm.functions.Function1 onEvent;
    public final kotlin.jvm.functions.Function0 onCreateRule;
    /**
     * Forwarded unchanged as the fifth argument; this wrapper never calls into it.
     */
    public final ni.D_2 scope;
    public final kotlin.jvm.functions.Function0 onBack;

    public TimeBasedRuleScaffoldContent(DraraRixUiState uiState, kotlin.jvm.functions.Function0 onBack, kotlin.jvm.functions.Function1 onEvent, kotlin.jvm.functions.Function0 onCreateRule, ni.D_2 scope, p3_2 snackbarHostState, androidx.compose.ui.Modifier modifier, int changed) {
        this.uiState = uiState;
        this.onBack = onBack;
        this.onEvent = onEvent;
        this.onCreateRule = onCreateRule;
        this.scope = scope;
        this.snackbarHostState = snackbarHostState;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
        ((Integer) arg2).intValue();
        // The flags are recomputed from the fixed value 196609, not from 1 as in most sibling
        // wrappers; the invoke Integer is ignored.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(196609);
        p3_2 hostState = snackbarHostState;
        androidx.compose.ui.Modifier currentModifier = modifier;
        // onBack and onCreateRule are both Function0, so their positions here must track the
        // callee's parameter list.
        RulesListScreenKt.RulesListSuccessState(uiState, onBack, onEvent, onCreateRule, scope, hostState, currentModifier, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
