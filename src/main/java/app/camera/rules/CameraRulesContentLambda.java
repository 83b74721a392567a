/*
 * Stores the arguments of one RulesScaffold call so that call can be made again later with a
 * Composer. invoke casts its first argument to the Composer, unboxes the second and discards it,
 * then calls RulesScaffold with the five captured values and adjusted flags.
 */
package app.camera.rules;

import kotlin.Unit;

public final class CameraRulesContentLambda implements kotlin.jvm.functions.Function2 {
    public final CameraRulesUiState uiState;
    public final kotlin.jvm.functions.Function1 onNavigateBack;
    public final kotlin.jvm.functions.Function1 onAction;
    public final kotlin.jvm.functions.Function2 content;
    public final androidx.compose.ui.Modifier modifier;
    /**
     * The changed-flags mask captured with the original call. invoke sets its lowest bit before
     * normalising it; for example 6 becomes 7 and 7 stays 7.
     */
    public final int changed;

    public CameraRulesContentLambda(CameraRulesUiState uiState, kotlin.jvm.functions.Function1 onNavigateBack, kotlin.jvm.functions.Function1 onAction, kotlin.jvm.functions.Function2 content, androidx.compose.ui.Modifier modifier, int changed) {
        this.uiState = uiState;
        this.onNavigateBack = onNavigateBack;
        this.onAction = onAction;
        this.content = content;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
        ((Integer) arg2).intValue();
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        androidx.compose.ui.Modifier modifier = this.modifier;
        // Arguments go in constructor order, with the composer and the adjusted flags appended
        // last.
        RulesScreenKt.RulesScaffold(this.uiState, this.onNavigateBack, this.onAction, this.content, modifier, composer, flags);
        return Unit.INSTANCE;
    }

}
