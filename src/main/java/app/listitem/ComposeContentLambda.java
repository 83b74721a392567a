/*
 * Composable content lambda: each invoke takes the Composer from its first argument and passes it
 * to ListItemSupport.showIndicator, together with the captured timestamp, enabled flag and
 * modifier.
 */
package app.listitem;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

public final class ComposeContentLambda implements Function2 {
    public final boolean enabled;
    public final androidx.compose.ui.Modifier.Companion modifier;
    public final long timestamp;

    /**
     * The flags argument is not stored; only the three values that invoke uses are kept.
     */
    public ComposeContentLambda(long timestamp,
                                 boolean enabled, androidx.compose.ui.Modifier.Companion modifier, int flags) {
        this.enabled = enabled;
        this.modifier = modifier;
        this.timestamp = timestamp;
    }

    @Override
    public final Object invoke(Object obj, Object depth) {
        Composer composer = (Composer) obj;
        ((Integer) depth).intValue();
        // The change mask is always built from 1. The incoming second argument is unboxed but its
        // value is dropped, so a null there throws before drawing.
        ListItemSupport.showIndicator(this.timestamp, this.enabled, this.modifier, composer,
                RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
