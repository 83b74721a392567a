package app.compose;

import app.ui.ClampUtils;

import kotlin.Unit;

import Zg.p_2;

/**
 * Compose lambda that calls ConnectingLoaderScreen with the captured state, screen and modifier,
 * then returns Unit.
 */
public final class ComposeEffect implements p_2 {
    public final LoaderState $state;
    public final Zg.a_2 $screen;
    public final androidx.compose.ui.d_2.a_2 $modifier;

    public ComposeEffect(LoaderState loaderState, Zg.a_2 function0, androidx.compose.ui.d_2.a_2 modifier, int i) {
        this.$state = loaderState;
        this.$screen = function0;
        this.$modifier = modifier;
    }

    @Override
    public final Object D(Object composer, Object changed) {
        Z.i_2 composerImpl = (Z.i_2) composer;
        // Flags come from ClampUtils.mixBits(1) on every call, whatever changed holds.
        int flags = ClampUtils.mixBits(1);
        Zg.a_2 screen = this.$screen;
        androidx.compose.ui.d_2.a_2 modifier = this.$modifier;
        ConnectingLoaderScreenKt.ConnectingLoaderScreen($state, screen, modifier, composerImpl, flags);
        return Unit.INSTANCE;
    }
}
