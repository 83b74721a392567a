package app.ui2;

import androidx.compose.ui.Modifier;

import kotlin.Unit;

/**
 * Replays LockCardLayouts.LockCardWithFooter. Header, footer and content share the same type, so
 * their order is the only thing keeping them apart.
 */
public final class ComposeGridAdapter implements Zg.p_2 {
    public final ii.b_2 items;

    public final h0.b_2 header;

    public final h0.b_2 footer;

    public final Modifier modifier;

    public final boolean enabled;

    public final h0.b_2 content;

    public final int changedFlags;

    public final int defaultFlags;

    public ComposeGridAdapter(ii.b_2 items, h0.b_2 header, h0.b_2 footer, Modifier modifier, boolean enabled, h0.b_2 content, int changedFlags, int defaultFlags) {
        this.items = items;
        this.header = header;
        this.footer = footer;
        this.modifier = modifier;
        this.enabled = enabled;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object D(Object composerArg, Object flagsArg) {
        Z.i_2 composer = (Z.i_2) composerArg;
        ((Number) flagsArg).intValue();
        // The composer follows the six layout arguments. Only changedFlags gets its lowest bit
        // set.
        LockCardLayouts.LockCardWithFooter(this.items, this.header, this.footer, this.modifier, this.enabled, this.content, composer, B.m_2.x(this.changedFlags | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
