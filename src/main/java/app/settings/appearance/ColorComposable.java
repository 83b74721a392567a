package app.settings.appearance;

import app.ui.ClampUtils;

import kotlin.Unit;

import runtime.Composer;
import functions.Function2;
import composables.ComposableLambda;

/**
 * Holds the two colours, modifier and content lambda for ThemeOptionsKt.GradientPreview.
 */
public final class ColorComposable implements Function2 {
    public final ComposableLambda colors;
    public final androidx.compose.ui.d_2 modifier;
    public final long primary;
    public final long secondary;

    /**
     * flags is not stored.
     */
    public ColorComposable(long primary, long secondary, androidx.compose.ui.d_2 modifier, ComposableLambda composableLambda, int flags) {
        this.primary = primary;
        this.secondary = secondary;
        this.modifier = modifier;
        this.colors = composableLambda;
    }

    @Override // functions.Function2
    public Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        // The flags passed on are mixBits(3073).
        int iMixBits = ClampUtils.mixBits(3073);
        ThemeOptionsKt.GradientPreview(this.primary, this.secondary, this.modifier, this.colors, (Composer) composer, iMixBits);
        return Unit.INSTANCE;
    }
}
