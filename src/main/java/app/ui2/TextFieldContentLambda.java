/*
 * Captures a title, subtitle, three ComposableLambda values, a modifier, an enabled state and two
 * flag words, and on each invoke with a Composer renders ListItemKt.ListItemWithSupporting from
 * them, returning Unit.
 */
package app.ui2;

import app.ui.ClampUtils;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class TextFieldContentLambda implements Function2 {
    public final String title;
    public final String subtitle;
    public final int changedFlags;
    public final ComposableLambda colors;
    public final int changedFlags2;
    public final androidx.compose.ui.Modifier modifier;
    public final boolean enabled;
    public final ComposableLambda colorsC;
    public final ComposableLambda colorsB;

    public TextFieldContentLambda(String title, String subtitle, ComposableLambda colors, androidx.compose.ui.Modifier modifier, boolean enabled, ComposableLambda colorsB, ComposableLambda colorsC, int changedFlags, int changedFlags2) {
        this.title = title;
        this.subtitle = subtitle;
        this.colors = colors;
        this.modifier = modifier;
        this.enabled = enabled;
        this.colorsB = colorsB;
        this.colorsC = colorsC;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Unlike the other wrappers, the first flag word goes through the Compose runtime's
        // RecomposeScopeImplKt.updateChangedFlags directly rather than ClampUtils.mixBits, after
        // bit 0 is set; the changed argument is unboxed and discarded.
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        ComposableLambda colors = this.colors;
        ComposableLambda colorsC = this.colorsC;
        int changedFlags2 = this.changedFlags2;
        // colorsB is passed between enabled and colorsC, matching the constructor order;
        // changedFlags2 follows the composer unchanged.
        ListItemKt.ListItemWithSupporting(this.title, this.subtitle, colors, this.modifier, this.enabled, this.colorsB, colorsC, composer, flags, changedFlags2);
        return Unit.INSTANCE;
    }
}
