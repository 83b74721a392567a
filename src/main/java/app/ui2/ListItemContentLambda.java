/*
 * Captures the fourteen content values of a list item with actions, such as title, subtitle and
 * trailing slots, two TextStyle values, a JupiterListItemState, an ItemStyle, a container color
 * and a selection flag, plus three flag words, and replays ListItemKt.ListItemWithActions with
 * them on each invoke.
 */
package app.ui2;

import app.ui.ClampUtils;
import com.selvozo.jupiter.component.JupiterListItemState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import style.ItemStyle;

import kotlin.Unit;

public final class ListItemContentLambda implements Function2 {
    public final String label;
    public final androidx.compose.ui.text.TextStyle contentStyle;
    public final int changedFlags;
    public final int changedFlags2;
    public final androidx.compose.ui.text.TextStyle titleStyle;
    public final androidx.compose.ui.Modifier modifier;
    public final int changedFlags3;
    public final boolean isSelected;
    public final Function2 subtitleSlot;
    public final JupiterListItemState itemState;
    public final ItemStyle itemStyle;
    public final Function0 action;
    public final String title;
    public final Function2 trailingSlot;
    public final String subtitle;
    /**
     * A raw long handed to ListItemWithActions as stored, with no conversion here.
     */
    public final long containerColor;
    public final String secondaryText;

    /**
     * Content values first, flag words last; invoke forwards the content values in exactly this
     * order, so the constructor, fields and call must change together.
     */
    public ListItemContentLambda(String title, Function2 subtitleSlot, androidx.compose.ui.Modifier modifier, Function2 trailingSlot, androidx.compose.ui.text.TextStyle titleStyle, String subtitle, JupiterListItemState itemState, ItemStyle itemStyle, String label, long containerColor, androidx.compose.ui.text.TextStyle contentStyle, String secondaryText, boolean isSelected, Function0 action, int changedFlags, int changedFlags2, int changedFlags3) {
        this.title = title;
        this.subtitleSlot = subtitleSlot;
        this.modifier = modifier;
        this.trailingSlot = trailingSlot;
        this.titleStyle = titleStyle;
        this.subtitle = subtitle;
        this.itemState = itemState;
        this.itemStyle = itemStyle;
        this.label = label;
        this.containerColor = containerColor;
        this.contentStyle = contentStyle;
        this.secondaryText = secondaryText;
        this.isSelected = isSelected;
        this.action = action;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.changedFlags3 = changedFlags3;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The first flag word gets bit 0 set before ClampUtils.mixBits, and the Integer passed to
        // invoke is unboxed but not used.
        int flags = ClampUtils.mixBits(this.changedFlags | 1);
        // The second word is passed through ClampUtils.mixBits without setting bit 0; the third,
        // changedFlags3, is forwarded as stored.
        int flags2 = ClampUtils.mixBits(this.changedFlags2);
        Function0 action = this.action;
        int changedFlags3 = this.changedFlags3;
        // The composer goes in right after action, the last content value, ahead of the three flag
        // words.
        ListItemKt.ListItemWithActions(this.title, this.subtitleSlot, this.modifier, this.trailingSlot, this.titleStyle, this.subtitle, this.itemState, this.itemStyle, this.label, this.containerColor, this.contentStyle, this.secondaryText, this.isSelected, action, composer, flags, flags2, changedFlags3);
        return Unit.INSTANCE;
    }
}
