package app.ui2;

import androidx.compose.ui.Modifier;

import kotlin.Unit;

/**
 * Replays ListItemKt.SelectableListItem. text and description are both Strings, and selected,
 * enabled and showDivider are all booleans, so order mistakes compile silently.
 */
public final class ComposeFieldAdapter implements Zg.p_2 {
    public final String text;

    public final boolean selected;

    public final Modifier modifier;

    public final boolean enabled;

    public final s0.S_2 colors;

    public final String description;

    public final boolean showDivider;

    public final Zg.a_2 onClick;

    public final int changedFlags;

    public final int defaultFlags;

    public ComposeFieldAdapter(String text, boolean selected, Modifier modifier, boolean enabled, s0.S_2 colors, String description, boolean showDivider, Zg.a_2 onClick, int changedFlags, int defaultFlags) {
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
    public final Object D(Object composerArg, Object flagsArg) {
        Z.i_2 composer = (Z.i_2) composerArg;
        ((Number) flagsArg).intValue();
        // Only changedFlags gets its lowest bit set, and defaultFlags is passed as stored.
        ListItemKt.SelectableListItem(this.text, this.selected, this.modifier, this.enabled, this.colors, this.description, this.showDivider, this.onClick, composer, B.m_2.x(this.changedFlags | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
