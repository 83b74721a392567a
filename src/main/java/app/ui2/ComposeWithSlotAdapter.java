/*
 * Re-runs SwipeDeleteKt.reorderableItems with a captured item list, header function, modifier and
 * content lambda, adding the Composer given to invoke.
 */
package app.ui2;

import androidx.compose.ui.Modifier;

import kotlin.Unit;

public final class ComposeWithSlotAdapter implements kotlin.jvm.functions.Function2 {
    public final kotlinx.collections.immutable.ImmutableList items;

    /**
     * Header is a plain Function2 forwarded as is, while content is a ComposableLambdaImpl.
     */
    public final kotlin.jvm.functions.Function2 header;

    public final Modifier modifier;

    public final androidx.compose.runtime.internal.ComposableLambdaImpl content;

    public final int changedFlags;

    public ComposeWithSlotAdapter(kotlinx.collections.immutable.ImmutableList items, kotlin.jvm.functions.Function2 header, Modifier modifier, androidx.compose.runtime.internal.ComposableLambdaImpl content, int changedFlags) {
        this.items = items;
        this.header = header;
        this.modifier = modifier;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Number) flagsArg).intValue();
        // Only a changed mask is passed, with its lowest bit set and run through
        // updateChangedFlags. No default mask is passed to reorderableItems here.
        SwipeDeleteKt.reorderableItems(this.items, this.header, this.modifier, this.content, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
