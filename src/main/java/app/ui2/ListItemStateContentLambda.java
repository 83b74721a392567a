/*
 * Holds a modifier, a JupiterListItemState, an ItemStyle, enabled and selected states, an action,
 * a colors lambda and two flag words, and on each invoke with a Composer renders
 * ListItemKt.ListItemContainer from them, returning Unit.
 */
package app.ui2;

import app.ui.ClampUtils;
import com.selvozo.jupiter.component.JupiterListItemState;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import style.ItemStyle;

import kotlin.Unit;

public final class ListItemStateContentLambda implements Function2 {
    public final int changedFlags;
    public final Function0 action;
    public final boolean isEnabled;
    public final int changedFlags2;
    public final boolean isSelected;
    public final ComposableLambda colors;
    public final androidx.compose.ui.Modifier modifier;
    public final JupiterListItemState state;
    public final ItemStyle style;

    /**
     * Seven content values are followed by the two flag words; invoke passes the content values on
     * in the same order.
     */
    public ListItemStateContentLambda(androidx.compose.ui.Modifier modifier, JupiterListItemState state, ItemStyle style, boolean isEnabled, boolean isSelected, Function0 action, ComposableLambda colors, int changedFlags, int changedFlags2) {
        this.modifier = modifier;
        this.state = state;
        this.style = style;
        this.isEnabled = isEnabled;
        this.isSelected = isSelected;
        this.action = action;
        this.colors = colors;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Bit 0 of changedFlags is set before ClampUtils.mixBits, the call's changed argument is
        // unboxed and dropped, and changedFlags2 is forwarded as stored.
        int flags = ClampUtils.mixBits(this.changedFlags | 1);
        ComposableLambda colors = this.colors;
        int changedFlags2 = this.changedFlags2;
        ListItemKt.ListItemContainer(this.modifier, this.state, this.style, this.isEnabled, this.isSelected, this.action, colors, composer, flags, changedFlags2);
        return Unit.INSTANCE;
    }
}
