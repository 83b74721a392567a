/*
 * Re-runs one ListItemKt.ListItemLayout call from arguments captured at construction: text
 * strings, slot functions, styles, colors, state, selection and the click callback. Calling invoke
 * adds the current Composer, derives three changed masks from the stored ones, and forwards
 * everything in the callee's order together with the default mask. The stored values never change,
 * so each replay draws the same item.
 */
package app.ui2;

import com.selvozo.jupiter.component.JupiterListItemState;

import androidx.compose.ui.Modifier;

import kotlin.Unit;

public final class JupiterListItemAdapter implements kotlin.jvm.functions.Function2 {
    public final String title;

    public final String subtitle;

    /**
     * The leading, trailing, badge and bottom slots are Function2 values forwarded without being
     * called here.
     */
    public final kotlin.jvm.functions.Function2 leadingContent;

    public final Modifier modifier;

    public final Modifier contentModifier;

    public final androidx.compose.ui.text.TextStyle titleStyle;

    public final int maxLines;

    public final boolean enabled;

    public final String description;

    /**
     * Colors are stored as long values and passed straight through without conversion.
     */
    public final long titleColor;

    public final long subtitleColor;

    public final s0.S_2 colors;

    public final kotlin.jvm.functions.Function2 trailingContent;

    public final JupiterListItemState state;

    public final long descriptionColor;

    public final androidx.compose.ui.text.TextStyle descriptionStyle;

    public final String label;

    public final boolean showDivider;

    public final kotlin.jvm.functions.Function2 badge;

    public final boolean selected;

    public final kotlin.jvm.functions.Function0 onClick;

    public final kotlin.jvm.functions.Function2 bottomContent;

    /**
     * First changed mask of the captured call. With twenty-two parameters, the changed bits span
     * three ints: changedFlags, changedFlags1 and changedFlags2.
     */
    public final int changedFlags;

    public final int changedFlags1;

    public final int changedFlags2;

    /**
     * Mask of the parameters that take their defaults, passed on unchanged.
     */
    public final int defaultFlags;

    public JupiterListItemAdapter(String title, String subtitle, kotlin.jvm.functions.Function2 leadingContent, Modifier modifier, Modifier contentModifier, androidx.compose.ui.text.TextStyle titleStyle, int maxLines, boolean enabled, String description, long titleColor, long subtitleColor, s0.S_2 colors, kotlin.jvm.functions.Function2 trailingContent, JupiterListItemState state, long descriptionColor, androidx.compose.ui.text.TextStyle descriptionStyle, String label, boolean showDivider, kotlin.jvm.functions.Function2 badge, boolean selected, kotlin.jvm.functions.Function0 onClick, kotlin.jvm.functions.Function2 bottomContent, int changedFlags, int changedFlags1, int changedFlags2, int defaultFlags) {
        this.title = title;
        this.subtitle = subtitle;
        this.leadingContent = leadingContent;
        this.modifier = modifier;
        this.contentModifier = contentModifier;
        this.titleStyle = titleStyle;
        this.maxLines = maxLines;
        this.enabled = enabled;
        this.description = description;
        this.titleColor = titleColor;
        this.subtitleColor = subtitleColor;
        this.colors = colors;
        this.trailingContent = trailingContent;
        this.state = state;
        this.descriptionColor = descriptionColor;
        this.descriptionStyle = descriptionStyle;
        this.label = label;
        this.showDivider = showDivider;
        this.badge = badge;
        this.selected = selected;
        this.onClick = onClick;
        this.bottomContent = bottomContent;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
        this.changedFlags2 = changedFlags2;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Number) flagsArg).intValue();
        // Only the first mask gets the lowest bit set, because that bit is read from the first
        // changed int. The other two masks go through updateChangedFlags as stored.
        int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        int updatedFlags1 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags1);
        int updatedFlags2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2);
        int defaultFlags = this.defaultFlags;
        // Argument order must match ListItemLayout's parameters exactly, because the masks
        // describe parameters by position. Reordering arguments here without adjusting the masks
        // would misreport which values changed.
        ListItemKt.ListItemLayout(this.title, this.subtitle, this.leadingContent, this.modifier, this.contentModifier, this.titleStyle, this.maxLines, this.enabled, this.description, this.titleColor, this.subtitleColor, this.colors, this.trailingContent, this.state, this.descriptionColor, this.descriptionStyle, this.label, this.showDivider, this.badge, this.selected, this.onClick, this.bottomContent, composer, updatedFlags, updatedFlags1, updatedFlags2, defaultFlags);
        return Unit.INSTANCE;
    }
}
