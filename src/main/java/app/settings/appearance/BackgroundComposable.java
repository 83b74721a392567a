/*
 * Passes one LabeledIconOption call to the Compose runtime each time it invokes this wrapper with
 * a composer. The call carries a title, a painter, gradient start and end colors, an enabled flag,
 * a modifier and a click handler.
 */
package app.settings.appearance;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.painter.Painter;

public final class BackgroundComposable implements Function2 {
    public final Painter brush;
    /**
     * Colors are held as raw long values and passed on unchanged to LabeledIconOption.
     */
    public final long endColor;
    public final boolean enabled;
    public final androidx.compose.ui.Modifier modifier;
    public final Function0 onClick;
    public final long startColor;
    public final String title;

    public BackgroundComposable(String title, Painter brush, long startColor, long endColor, boolean enabled, androidx.compose.ui.Modifier modifier, Function0 onClick, int flags) {
        this.title = title;
        this.brush = brush;
        this.startColor = startColor;
        this.endColor = endColor;
        this.enabled = enabled;
        this.modifier = modifier;
        this.onClick = onClick;
    }

    @Override // Function2
    public Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        // The caller's changed bits are not forwarded. updateChangedFlags is applied to a constant
        // instead, so each restart passes the same mask.
        int iMixBits = RecomposeScopeImplKt.updateChangedFlags(1);
        ThemeOptionsKt.LabeledIconOption(this.title, this.brush, this.startColor, this.endColor, this.enabled, this.modifier, this.onClick, (Composer) composer, iMixBits);
        return Unit.INSTANCE;
    }
}
