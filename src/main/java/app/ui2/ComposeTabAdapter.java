/*
 * Re-runs SwipeDeleteKt.swipeItem for one captured ListItem, together with its index and count,
 * modifier and content lambda, adding the Composer handed to invoke.
 */
package app.ui2;

import androidx.compose.ui.Modifier;

import kotlin.Unit;

public final class ComposeTabAdapter implements kotlin.jvm.functions.Function2 {
    public final ListItem item;

    /**
     * Position of the item and the list size, as captured. They are forwarded and are not checked
     * against each other here.
     */
    public final int index;

    public final int count;

    public final Modifier.Companion modifier;

    public final androidx.compose.runtime.internal.ComposableLambdaImpl content;

    public final int changedFlags;

    public final int defaultFlags;

    public ComposeTabAdapter(ListItem item, int index, int count, Modifier.Companion modifier, androidx.compose.runtime.internal.ComposableLambdaImpl content, int changedFlags, int defaultFlags) {
        this.item = item;
        this.index = index;
        this.count = count;
        this.modifier = modifier;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Number) flagsArg).intValue();
        // The changed mask gets its lowest bit set before updateChangedFlags, and defaultFlags is
        // passed as stored.
        SwipeDeleteKt.swipeItem(this.item, this.index, this.count, this.modifier, this.content, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
