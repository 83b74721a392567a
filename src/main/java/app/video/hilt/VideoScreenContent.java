/*
 * Recompose lambda that calls VideoScreen again with the captured back callback, modifier, state
 * and event callback. It is invoked with a Composer and an Integer.
 */
package app.video.hilt;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import com.selvozo.crow.home.products.video.VideoScreenKt;
import com.selvozo.crow.home.products.video.VideoUiState;

import kotlin.Unit;

public final class VideoScreenContent implements Function2 {
    public final Function0 onBack;
    public final Modifier modifier;
    public final VideoUiState state;
    public final Function1 onEvent;
    public final int changed;
    public final int flags;

    public VideoScreenContent(Function0 onBack, Modifier modifier, VideoUiState state, Function1 onEvent, int flags, int changed) {
        this.onBack = onBack;
        this.modifier = modifier;
        this.state = state;
        this.onEvent = onEvent;
        this.flags = flags;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer)obj;
        ((Integer)obj2).getClass();
        // Bit 1 is always set on flags before updateChangedFlags; for example, flags 6 becomes 7.
        // The constructor takes flags before changed, but the call passes changed last.
        VideoScreenKt.VideoScreen(onBack, modifier, state, onEvent, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1), changed);
        return Unit.INSTANCE;
    }
}
