/*
 * Re-runs ConnectingLoaderScreen with the loader state, screen function and modifier captured at
 * construction, so Compose can redraw that screen by itself. Each invoke casts its first argument
 * to a Composer, builds fresh changed flags and returns Unit. The constructor's int is not stored.
 */
package app.compose;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class ComposeEffect implements Function2 {
    public final LoaderState $state;
    public final kotlin.jvm.functions.Function0 $screen;
    public final androidx.compose.ui.Modifier.Companion $modifier;

    public ComposeEffect(LoaderState loaderState, kotlin.jvm.functions.Function0 function0, androidx.compose.ui.Modifier.Companion modifier, int i) {
        this.$state = loaderState;
        this.$screen = function0;
        this.$modifier = modifier;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
        // Flags are built from the constant 1, not from the changed argument, so every
        // recomposition passes the same flags.
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        kotlin.jvm.functions.Function0 screen = this.$screen;
        androidx.compose.ui.Modifier.Companion modifier = this.$modifier;
        ConnectingLoaderScreenKt.ConnectingLoaderScreen($state, screen, modifier, composerImpl, flags);
        return Unit.INSTANCE;
    }
}
