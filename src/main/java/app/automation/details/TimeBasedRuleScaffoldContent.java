package app.automation.details;

import app.automation.rules.DraraRixUiState;

import androidx.compose.material3.p3_2;

import kotlin.Unit;

/**
 * Holds the arguments for RulesListSuccessState, including the coroutine scope and snackbar host
 * state it shares with the screen.
 */
public final class TimeBasedRuleScaffoldContent implements Zg.p_2 {
    public final androidx.compose.ui.d_2 modifier;
    public final p3_2 snackbarHostState;
    public final DraraRixUiState uiState;
    public final Zg.l_2 onEvent;
    public final Zg.a_2 onCreateRule;
    public final ni.D_2 scope;
    public final Zg.a_2 onBack;

    public TimeBasedRuleScaffoldContent(DraraRixUiState uiState, Zg.a_2 onBack, Zg.l_2 onEvent, Zg.a_2 onCreateRule, ni.D_2 scope, p3_2 snackbarHostState, androidx.compose.ui.d_2 modifier, int changed) {
        this.uiState = uiState;
        this.onBack = onBack;
        this.onEvent = onEvent;
        this.onCreateRule = onCreateRule;
        this.scope = scope;
        this.snackbarHostState = snackbarHostState;
        this.modifier = modifier;
    }

    @Override
    public final Object D(Object arg1, Object arg2) {
        Z.i_2 composer = (Z.i_2) arg1;
        ((Integer) arg2).intValue();
        // The flags are always derived from 196609, whatever changed was passed in.
        int changedFlags = B.m_2.x(196609);
        p3_2 hostState = snackbarHostState;
        androidx.compose.ui.d_2 currentModifier = modifier;
        RulesListScreenKt.RulesListSuccessState(uiState, onBack, onEvent, onCreateRule, scope, hostState, currentModifier, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
