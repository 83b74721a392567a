/*
 * Holds the label, enabled and selected states, modifier, ItemStyle, colors lambda, description,
 * error state and action for ListItemKt.SelectableContainer, together with two flag words, and
 * invokes that function with the supplied Composer each time it is called.
 */
package app.ui2;

import app.ui.ClampUtils;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import style.ItemStyle;

import kotlin.Unit;

public final class ContentStateLambda implements Function2 {
    public final boolean isError;
    public final int changedFlags;
    public final String label;
    public final androidx.compose.ui.Modifier modifier;
    public final Function0 action;
    public final String description;
    public final ComposableLambda colors;
    public final boolean enabled;
    public final ItemStyle valueStyle;
    public final int changedFlags2;
    public final boolean selected;

    /**
     * Nine content values come first and the two flag words last; invoke forwards the content
     * values in this same order.
     */
    public ContentStateLambda(String label, boolean enabled, androidx.compose.ui.Modifier modifier, boolean selected, ItemStyle valueStyle, ComposableLambda colors, String description, boolean isError, Function0 action, int changedFlags, int changedFlags2) {
        this.label = label;
        this.enabled = enabled;
        this.modifier = modifier;
        this.selected = selected;
        this.valueStyle = valueStyle;
        this.colors = colors;
        this.description = description;
        this.isError = isError;
        this.action = action;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Bit 0 of changedFlags is set and the result passed through ClampUtils.mixBits; the
        // call's own changed integer is unboxed, which fails on a non-Integer, and then unused.
        int flags = ClampUtils.mixBits(this.changedFlags | 1);
        Function0 action = this.action;
        int changedFlags2 = this.changedFlags2;
        ListItemKt.SelectableContainer(this.label, this.enabled, this.modifier, this.selected, this.valueStyle, this.colors, this.description, this.isError, action, composer, flags, changedFlags2);
        return Unit.INSTANCE;
    }
}
