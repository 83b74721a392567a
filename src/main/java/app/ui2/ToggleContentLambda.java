/*
 * Captures a checked state, modifier, ItemStyle, enabled state, change callback and colors lambda,
 * and each invoke with a Composer renders ListItemKt.ListItemHost from them, returning Unit.
 */
package app.ui2;

import app.ui.ClampUtils;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import style.ItemStyle;

import kotlin.Unit;

public final class ToggleContentLambda implements Function2 {
    public final Function0 onCheckedChange;
    public final androidx.compose.ui.Modifier modifier;
    public final ItemStyle style;
    public final ComposableLambda colors;
    public final boolean checked;
    public final boolean enabled;

    public ToggleContentLambda(boolean checked, androidx.compose.ui.Modifier modifier, ItemStyle style, boolean enabled, Function0 onCheckedChange, ComposableLambda colors, int changedFlags) {
        this.checked = checked;
        this.modifier = modifier;
        this.style = style;
        this.enabled = enabled;
        this.onCheckedChange = onCheckedChange;
        this.colors = colors;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The flags passed on come from a fixed constant through ClampUtils.mixBits rather than
        // from any stored value, and the changed argument is unboxed and ignored.
        int flags = ClampUtils.mixBits(1572865);
        ComposableLambda colors = this.colors;
        // The six content values go out in constructor order, followed by the composer and the
        // single flag word.
        ListItemKt.ListItemHost(this.checked, this.modifier, this.style, this.enabled, this.onCheckedChange, colors, composer, flags);
        return Unit.INSTANCE;
    }
}
