/*
 * Re-runs DefaultItemColumnKt.defaultItemColumn with a captured item list, modifier, enabled flag
 * and content lambda, adding the Composer supplied to invoke.
 */
package app.ui2;

import androidx.compose.ui.Modifier;

import kotlin.Unit;

public final class ComposeRowAdapter implements kotlin.jvm.functions.Function2 {
    public final kotlinx.collections.immutable.ImmutableList items;

    public final Modifier modifier;

    public final boolean enabled;

    public final androidx.compose.runtime.internal.ComposableLambdaImpl content;

    /**
     * Changed mask of the captured call. Calling invoke sets its lowest bit and passes it through
     * updateChangedFlags, while defaultFlags is forwarded as stored.
     */
    public final int changedFlags;

    public final int defaultFlags;

    public ComposeRowAdapter(kotlinx.collections.immutable.ImmutableList items, Modifier modifier, boolean enabled, androidx.compose.runtime.internal.ComposableLambdaImpl content, int changedFlags, int defaultFlags) {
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
        // The second invoke argument must be a Number, but its value is not used.
        DefaultItemColumnKt.defaultItemColumn(this.items, this.modifier, this.enabled, this.content, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
