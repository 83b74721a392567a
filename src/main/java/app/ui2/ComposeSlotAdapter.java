/*
 * Re-runs SwipeDeleteKt.itemColumn with a captured item list, modifier, enabled flag and content
 * function, adding the Composer passed to invoke.
 */
package app.ui2;

import androidx.compose.ui.Modifier;

import kotlin.Unit;

public final class ComposeSlotAdapter implements kotlin.jvm.functions.Function2 {
    public final kotlinx.collections.immutable.ImmutableList items;

    public final Modifier modifier;

    public final boolean enabled;

    /**
     * Unlike the ComposableLambdaImpl slots in the other adapters, content here is any Function2
     * and is forwarded without wrapping.
     */
    public final kotlin.jvm.functions.Function2 content;

    public final int changedFlags;

    public final int defaultFlags;

    public ComposeSlotAdapter(kotlinx.collections.immutable.ImmutableList items, Modifier modifier, boolean enabled, kotlin.jvm.functions.Function2 content, int changedFlags, int defaultFlags) {
        this.items = items;
        this.modifier = modifier;
        this.enabled = enabled;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Number) flagsArg).intValue();
        // The changed mask gets its lowest bit set and then goes through updateChangedFlags.
        // defaultFlags is forwarded as stored, and the incoming flags number is only cast.
        SwipeDeleteKt.itemColumn(this.items, this.modifier, this.enabled, this.content, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
