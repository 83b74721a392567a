/*
 * Captures the arguments of one AnnexScreen call so the Compose runtime can later call invoke with
 * a composer and rerun that screen, passing the same state, texts, action handler, modifier,
 * animation switch and value back in unchanged.
 */
package app.liveapp2;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import com.selvozo.jupiter.models.liveapp.LiveAppState;

import kotlin.Unit;

public final class LiveAppScreenLambda implements Function2 {
    public final LiveAppState $liveAppState;
    public final Function1 $onAction;
    public final boolean $playEntryAnimation;
    public final float $value;
    public final Modifier $modifier;
    /**
     * Changed-flags mask from the original call; it is reused on every restart rather than
     * recomputed.
     */
    public final int $changed;
    public final String $title;
    public final String $subtitle;

    public LiveAppScreenLambda(LiveAppState liveAppState, String title, String subtitle, Function1 onAction, Modifier modifier, boolean playEntryAnimation, float value, int changed) {
        this.$liveAppState = liveAppState;
        this.$title = title;
        this.$subtitle = subtitle;
        this.$onAction = onAction;
        this.$modifier = modifier;
        this.$playEntryAnimation = playEntryAnimation;
        this.$value = value;
        this.$changed = changed;
    }

    // Restarts the composable with the captured arguments
    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        Composer currentComposer = (Composer) composer;
        // Bit 0 is set before the runtime adjusts the mask, so a stored 6 goes in as 7; the
        // incoming changedFlags argument is not read.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        AnnexComposables.AnnexScreen($liveAppState, this.$title, this.$subtitle, this.$onAction, this.$modifier, this.$playEntryAnimation, this.$value, currentComposer, flags);
        return Unit.INSTANCE;
    }
}
