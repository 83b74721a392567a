/*
 * Stores the enabled state, click callback, modifier, ComposableLambda and a flag word for a
 * clickable list item, and each invoke with a Composer draws ListItemKt.ClickableListItem from
 * them and returns Unit.
 */
package app.ui2;

import app.ui.ClampUtils;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class ButtonContentLambda2 implements Function2 {
    public final boolean enabled;
    public final Function0 onClick;
    public final int changedFlags;
    public final androidx.compose.ui.Modifier modifier;
    public final ComposableLambda colors;

    public ButtonContentLambda2(boolean enabled, Function0 onClick, androidx.compose.ui.Modifier modifier, ComposableLambda colors, int changedFlags) {
        this.enabled = enabled;
        this.onClick = onClick;
        this.modifier = modifier;
        this.colors = colors;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Only one flag word exists here: it gets bit 0 set and goes through ClampUtils.mixBits;
        // the changed argument, though it must be an Integer for the unboxing to succeed, plays no
        // part.
        int flags = ClampUtils.mixBits(this.changedFlags | 1);
        ComposableLambda colors = this.colors;
        // The composer is inserted after the four captured values and before the flags, matching
        // the constructor's order of content arguments.
        ListItemKt.ClickableListItem(this.enabled, this.onClick, this.modifier, colors, composer, flags);
        return Unit.INSTANCE;
    }
}
