/*
 * Re-runs a LockCardLayouts.LockCardWithFooter call from captured arguments: the item list, the
 * header, footer and content composable lambdas, the modifier and the enabled flag. Calling invoke
 * supplies the current Composer, sets the lowest bit of the stored changed mask, runs it through
 * updateChangedFlags and passes the default mask unchanged.
 */
package app.ui2;

import androidx.compose.ui.Modifier;

import kotlin.Unit;

public final class ComposeGridAdapter implements kotlin.jvm.functions.Function2 {
    public final kotlinx.collections.immutable.ImmutableList items;

    /**
     * Header and footer are composable lambdas that are handed to LockCardWithFooter. They are not
     * invoked here.
     */
    public final androidx.compose.runtime.internal.ComposableLambdaImpl header;

    public final androidx.compose.runtime.internal.ComposableLambdaImpl footer;

    public final Modifier modifier;

    public final boolean enabled;

    public final androidx.compose.runtime.internal.ComposableLambdaImpl content;

    public final int changedFlags;

    public final int defaultFlags;

    public ComposeGridAdapter(kotlinx.collections.immutable.ImmutableList items, androidx.compose.runtime.internal.ComposableLambdaImpl header, androidx.compose.runtime.internal.ComposableLambdaImpl footer, Modifier modifier, boolean enabled, androidx.compose.runtime.internal.ComposableLambdaImpl content, int changedFlags, int defaultFlags) {
        this.items = items;
        this.header = header;
        this.footer = footer;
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
        // The incoming flags number is cast but its value is not used. Only the stored masks
        // decide what the callee treats as changed or defaulted.
        LockCardLayouts.LockCardWithFooter(this.items, this.header, this.footer, this.modifier, this.enabled, this.content, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
