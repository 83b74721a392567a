/*
 * Captures the eighteen content values of a text list item, from title and modifier through the
 * leading, trailing and supporting slots to the action callback, plus three flag words. Each
 * invoke with a Composer replays ListItemKt.TextListItem with them and returns Unit.
 */
package app.ui2;

import app.ui.ClampUtils;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import app.theme.Colors;
import style.ItemStyle;

import kotlin.Unit;

public final class FormContentLambda implements Function2 {
    public final String prefix;
    /**
     * Typed Colors, as is suffixStyle, while prefixStyle is an ItemStyle; each goes to its own
     * TextListItem parameter unchanged.
     */
    public final Colors textStyle;
    public final boolean singleLine;
    public final int changedFlags;
    public final int changedFlags2;
    public final androidx.compose.ui.Modifier modifier;
    public final int changedFlags3;
    public final Function2 leading;
    public final String title;
    public final Function2 supporting;
    public final Colors suffixStyle;
    public final ItemStyle prefixStyle;
    public final boolean readOnly;
    public final Function2 trailing;
    public final ComposableLambda colors;
    public final String subtitle;
    public final String value;
    public final boolean enabled;
    public final String hint;
    public final Function0 onAction;
    public final int maxLines;

    /**
     * The three flag words come last, after the content values, which invoke forwards in this same
     * order.
     */
    public FormContentLambda(String title, androidx.compose.ui.Modifier modifier, String subtitle, String hint, int maxLines, String prefix, Colors textStyle, String value, ComposableLambda colors, boolean singleLine, boolean enabled, Function2 leading, ItemStyle prefixStyle, boolean readOnly, Function2 trailing, Colors suffixStyle, Function0 onAction, Function2 supporting, int changedFlags, int changedFlags2, int changedFlags3) {
        this.title = title;
        this.modifier = modifier;
        this.subtitle = subtitle;
        this.hint = hint;
        this.maxLines = maxLines;
        this.prefix = prefix;
        this.textStyle = textStyle;
        this.value = value;
        this.colors = colors;
        this.singleLine = singleLine;
        this.enabled = enabled;
        this.leading = leading;
        this.prefixStyle = prefixStyle;
        this.readOnly = readOnly;
        this.trailing = trailing;
        this.suffixStyle = suffixStyle;
        this.onAction = onAction;
        this.supporting = supporting;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.changedFlags3 = changedFlags3;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Only the first flag word gets bit 0 set before ClampUtils.mixBits; the changed argument
        // of the call is unboxed and ignored.
        int flags = ClampUtils.mixBits(this.changedFlags | 1);
        // The second flag word also goes through ClampUtils.mixBits but without bit 0 being set,
        // and the third is forwarded as stored.
        int flags2 = ClampUtils.mixBits(this.changedFlags2);
        Function2 supporting = this.supporting;
        int changedFlags3 = this.changedFlags3;
        // The composer follows supporting, the last content value, and the three flag words close
        // the list.
        ListItemKt.TextListItem(this.title, this.modifier, this.subtitle, this.hint, this.maxLines, this.prefix, this.textStyle, this.value, this.colors, this.singleLine, this.enabled, this.leading, this.prefixStyle, this.readOnly, this.trailing, this.suffixStyle, this.onAction, supporting, composer, flags, flags2, changedFlags3);
        return Unit.INSTANCE;
    }
}
