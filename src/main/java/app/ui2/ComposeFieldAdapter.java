/*
 * Re-runs one SelectableListItem call with arguments fixed at construction. Calling invoke takes
 * the current Composer and a flags number, and forwards the stored text, selection, styling and
 * click callback unchanged.
 */
package app.ui2;

import androidx.compose.ui.Modifier;

import kotlin.Unit;

public final class ComposeFieldAdapter implements kotlin.jvm.functions.Function2 {
    public final String text;

    public final boolean selected;

    public final Modifier modifier;

    public final boolean enabled;

    public final s0.S_2 colors;

    public final String description;

    public final boolean showDivider;

    public final kotlin.jvm.functions.Function0 onClick;

    /**
     * Changed mask of the captured call. On every invoke it gets its lowest bit set and is passed
     * through updateChangedFlags.
     */
    public final int changedFlags;

    /**
     * Mask of the parameters that should take their defaults. It is forwarded as stored, so it is
     * the same on every replay.
     */
    public final int defaultFlags;

    public ComposeFieldAdapter(String text, boolean selected, Modifier modifier, boolean enabled, s0.S_2 colors, String description, boolean showDivider, kotlin.jvm.functions.Function0 onClick, int changedFlags, int defaultFlags) {
        this.text = text;
        this.selected = selected;
        this.modifier = modifier;
        this.enabled = enabled;
        this.colors = colors;
        this.description = description;
        this.showDivider = showDivider;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Number) flagsArg).intValue();
        // onClick is handed over as is and is not called here, so only SelectableListItem decides
        // when it runs.
        ListItemKt.SelectableListItem(this.text, this.selected, this.modifier, this.enabled, this.colors, this.description, this.showDivider, this.onClick, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
