package app.settings.appearance;

import app.ui.ClampUtils;

import kotlin.Unit;

import runtime.Composer;
import functions.Function2;

/**
 * Holds the arguments for ThemeOptionsKt.DescriptionItem so it can be called later with a
 * composer.
 */
public final class ToggleComposable implements Function2 {
    public final boolean checked;
    public final long endColor;
    public final androidx.compose.ui.d_2 modifier;
    public final long startColor;
    public final String title;

    /**
     * flags is not stored.
     */
    public ToggleComposable(String title, long startColor, long endColor, boolean checked, androidx.compose.ui.d_2 modifier, int flags) {
        this.title = title;
        this.startColor = startColor;
        this.endColor = endColor;
        this.checked = checked;
        this.modifier = modifier;
    }

    @Override // functions.Function2
    public Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        // The flags passed on are mixBits(1).
        int iMixBits = ClampUtils.mixBits(1);
        ThemeOptionsKt.DescriptionItem(this.title, this.startColor, this.endColor, this.checked, this.modifier, (Composer) composer, iMixBits);
        return Unit.INSTANCE;
    }
}
