/*
 * Re-runs one ToggleListItemKt.ToggleListItem call from arguments captured at construction,
 * including the checked state, text styling, loading flag, trailing slot, and the checked-change
 * and click callbacks. Calling invoke takes the current Composer, builds two changed masks and
 * forwards everything with the stored default mask. The checked value is fixed per instance, so
 * every replay passes the same checked state.
 */
package app.ui2;

import androidx.compose.ui.Modifier;

import kotlin.Unit;

public final class TextFieldContent4 implements kotlin.jvm.functions.Function2 {
    public final String text;

    public final boolean checked;

    public final Modifier modifier;

    public final androidx.compose.ui.text.TextStyle textStyle;

    public final int maxLines;

    public final boolean enabled;

    public final boolean singleLine;

    public final boolean readOnly;

    public final s0.S_2 colors;

    public final String description;

    public final long textColor;

    public final androidx.compose.ui.text.TextStyle descriptionStyle;

    public final boolean loading;

    public final kotlin.jvm.functions.Function2 trailingContent;

    /**
     * Passed to ToggleListItem for it to call. This class never calls it or onClick itself.
     */
    public final kotlin.jvm.functions.Function1 onCheckedChange;

    public final kotlin.jvm.functions.Function0 onClick;

    /**
     * First changed mask. With sixteen parameters, the changed bits need two ints: this one and
     * changedFlags1.
     */
    public final int changedFlags;

    public final int changedFlags1;

    /**
     * Marks which parameters take their defaults, and is forwarded as stored.
     */
    public final int defaultFlags;

    public TextFieldContent4(String text, boolean checked, Modifier modifier, androidx.compose.ui.text.TextStyle textStyle, int maxLines, boolean enabled, boolean singleLine, boolean readOnly, s0.S_2 colors, String description, long textColor, androidx.compose.ui.text.TextStyle descriptionStyle, boolean loading, kotlin.jvm.functions.Function2 trailingContent, kotlin.jvm.functions.Function1 onCheckedChange, kotlin.jvm.functions.Function0 onClick, int changedFlags, int changedFlags1, int defaultFlags) {
        this.text = text;
        this.checked = checked;
        this.modifier = modifier;
        this.textStyle = textStyle;
        this.maxLines = maxLines;
        this.enabled = enabled;
        this.singleLine = singleLine;
        this.readOnly = readOnly;
        this.colors = colors;
        this.description = description;
        this.textColor = textColor;
        this.descriptionStyle = descriptionStyle;
        this.loading = loading;
        this.trailingContent = trailingContent;
        this.onCheckedChange = onCheckedChange;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Number) flagsArg).intValue();
        // The lowest bit is set only in the first mask and marks the call as forced. The second
        // mask is updated as stored.
        int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        int updatedFlags1 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags1);
        // Fields are copied into locals only to pass them on; the values are the same as the final
        // fields.
        String text = this.text;
        boolean checked = this.checked;
        Modifier modifier = this.modifier;
        androidx.compose.ui.text.TextStyle textStyle = this.textStyle;
        int maxLines = this.maxLines;
        boolean enabled = this.enabled;
        boolean singleLine = this.singleLine;
        boolean readOnly = this.readOnly;
        s0.S_2 colors = this.colors;
        String description = this.description;
        long textColor = this.textColor;
        androidx.compose.ui.text.TextStyle descriptionStyle = this.descriptionStyle;
        boolean loading = this.loading;
        kotlin.jvm.functions.Function2 trailingContent = this.trailingContent;
        kotlin.jvm.functions.Function1 onCheckedChange = this.onCheckedChange;
        kotlin.jvm.functions.Function0 onClick = this.onClick;
        int defaultFlags = this.defaultFlags;
        // Argument order must follow ToggleListItem's parameters, because the masks refer to
        // parameters by position.
        ToggleListItemKt.ToggleListItem(text, checked, modifier, textStyle, maxLines, enabled, singleLine, readOnly, colors, description, textColor, descriptionStyle, loading, trailingContent, onCheckedChange, onClick, composer, updatedFlags, updatedFlags1, defaultFlags);
        return Unit.INSTANCE;
    }
}
