/*
 * Re-runs LockCardLayouts.LockCardWithContent with a captured item list, header and footer
 * lambdas, a second item list, a modifier and an enabled flag. Calling invoke adds the current
 * Composer and a changed mask built from a fixed constant through updateChangedFlags, and passes
 * no default mask.
 */
package app.ui2;

import androidx.compose.ui.Modifier;

import kotlin.Unit;

public final class ComposeSwitchAdapter implements kotlin.jvm.functions.Function2 {
    public final kotlinx.collections.immutable.ImmutableList items;

    public final androidx.compose.runtime.internal.ComposableLambdaImpl header;

    public final androidx.compose.runtime.internal.ComposableLambdaImpl footer;

    /**
     * Second list, passed to LockCardWithContent after the header and footer. It is kept separate
     * from items and never merged with it.
     */
    public final kotlinx.collections.immutable.ImmutableList extraItems;

    public final Modifier modifier;

    public final boolean enabled;

    public ComposeSwitchAdapter(kotlinx.collections.immutable.ImmutableList items, androidx.compose.runtime.internal.ComposableLambdaImpl header, androidx.compose.runtime.internal.ComposableLambdaImpl footer, kotlinx.collections.immutable.ImmutableList extraItems, Modifier modifier, boolean enabled, int changedFlags) {
        this.items = items;
        this.header = header;
        this.footer = footer;
        this.extraItems = extraItems;
        this.modifier = modifier;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Number) flagsArg).intValue();
        // The mask depends on no field and not on the incoming flags number, so every invoke
        // passes the same value.
        LockCardLayouts.LockCardWithContent(this.items, this.header, this.footer, this.extraItems, this.modifier, this.enabled, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(433));
        return Unit.INSTANCE;
    }
}
