/*
 * Passes one DescriptionItem call, with a title, two colors, a checked flag and a modifier, to the
 * Compose runtime each time it invokes this wrapper.
 */
package app.settings.appearance;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class ToggleComposable implements Function2 {
    /**
     * checked is final, so a changed state needs a new wrapper instance.
     */
    public final boolean checked;
    public final long endColor;
    public final androidx.compose.ui.Modifier modifier;
    public final long startColor;
    public final String title;

    public ToggleComposable(String title, long startColor, long endColor, boolean checked, androidx.compose.ui.Modifier modifier, int flags) {
        this.title = title;
        this.startColor = startColor;
        this.endColor = endColor;
        this.checked = checked;
        this.modifier = modifier;
    }

    @Override // Function2
    public Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        // As in the other wrappers, the incoming changed bits are dropped after the cast and a
        // mask derived from a constant is used.
        int iMixBits = RecomposeScopeImplKt.updateChangedFlags(1);
        ThemeOptionsKt.DescriptionItem(this.title, this.startColor, this.endColor, this.checked, this.modifier, (Composer) composer, iMixBits);
        return Unit.INSTANCE;
    }
}
