package app.camera.rules;

import kotlin.Unit;

/**
 * Captures the arguments of one RulesScaffold call and replays them every time D runs.
 */
public final class CameraRulesContentLambda implements Zg.p_2 {
    public final CameraRulesUiState uiState;
    public final Zg.l_2 onNavigateBack;
    public final Zg.l_2 onAction;
    public final Zg.p_2 content;
    public final androidx.compose.ui.d_2 modifier;
    public final int changed;

    public CameraRulesContentLambda(CameraRulesUiState uiState, Zg.l_2 onNavigateBack, Zg.l_2 onAction, Zg.p_2 content, androidx.compose.ui.d_2 modifier, int changed) {
        this.uiState = uiState;
        this.onNavigateBack = onNavigateBack;
        this.onAction = onAction;
        this.content = content;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object D(Object arg1, Object arg2) {
        Z.i_2 composer = (Z.i_2) arg1;
        ((Integer) arg2).intValue();
        // The stored changed bits are ORed with 1. For example, changed 6 becomes 7, and an odd
        // value passes through unchanged.
        int flags = B.m_2.x(this.changed | 1);
        androidx.compose.ui.d_2 modifier = this.modifier;
        RulesScreenKt.RulesScaffold(this.uiState, this.onNavigateBack, this.onAction, this.content, modifier, composer, flags);
        return Unit.INSTANCE;
    }

}
