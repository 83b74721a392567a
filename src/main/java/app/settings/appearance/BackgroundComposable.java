package app.settings.appearance;

import app.ui.ClampUtils;

import kotlin.Unit;

import runtime.Composer;
import functions.Function0;
import functions.Function2;
import graphics.Painter;

/**
 * Holds the arguments for ThemeOptionsKt.LabeledIconOption so it can be called later with a
 * composer and a change value.
 */
public final class BackgroundComposable implements Function2 {
    public final Painter brush;
    public final long endColor;
    public final boolean enabled;
    public final androidx.compose.ui.d_2 modifier;
    public final Function0 onClick;
    public final long startColor;
    public final String title;

    /**
     * flags is not stored.
     */
    public BackgroundComposable(String title, Painter brush, long startColor, long endColor, boolean enabled, androidx.compose.ui.d_2 modifier, Function0 onClick, int flags) {
        this.title = title;
        this.brush = brush;
        this.startColor = startColor;
        this.endColor = endColor;
        this.enabled = enabled;
        this.modifier = modifier;
        this.onClick = onClick;
    }

    @Override // functions.Function2
    public Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        // The flags passed on are mixBits(1), not changed.
        int iMixBits = ClampUtils.mixBits(1);
        ThemeOptionsKt.LabeledIconOption(this.title, this.brush, this.startColor, this.endColor, this.enabled, this.modifier, this.onClick, (Composer) composer, iMixBits);
        return Unit.INSTANCE;
    }
}
