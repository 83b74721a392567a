/*
 * Passes one GradientPreview call, with its two colors, modifier and content lambda, to the
 * Compose runtime each time it invokes this wrapper.
 */
package app.settings.appearance;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambda;

public final class ColorComposable implements Function2 {
    /**
     * The ComposableLambda is forwarded as GradientPreview's content argument and stays the same
     * between restarts.
     */
    public final ComposableLambda colors;
    public final androidx.compose.ui.Modifier modifier;
    public final long primary;
    public final long secondary;

    public ColorComposable(long primary, long secondary, androidx.compose.ui.Modifier modifier, ComposableLambda composableLambda, int flags) {
        this.primary = primary;
        this.secondary = secondary;
        this.modifier = modifier;
        this.colors = composableLambda;
    }

    @Override // Function2
    public Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        // The changed argument is only cast here; the mask given to GradientPreview is computed
        // from a constant.
        int iMixBits = RecomposeScopeImplKt.updateChangedFlags(3073);
        ThemeOptionsKt.GradientPreview(this.primary, this.secondary, this.modifier, this.colors, (Composer) composer, iMixBits);
        return Unit.INSTANCE;
    }
}
