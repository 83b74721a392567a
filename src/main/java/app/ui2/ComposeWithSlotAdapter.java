package app.ui2;

import androidx.compose.ui.Modifier;

import kotlin.Unit;

/**
 * Replays SwipeDeleteKt.reorderableItems. That call takes no defaultFlags, so only changedFlags is
 * carried.
 */
public final class ComposeWithSlotAdapter implements Zg.p_2 {
    public final ii.b_2 items;

    public final Zg.p_2 header;

    public final Modifier modifier;

    public final h0.b_2 content;

    public final int changedFlags;

    public ComposeWithSlotAdapter(ii.b_2 items, Zg.p_2 header, Modifier modifier, h0.b_2 content, int changedFlags) {
        this.items = items;
        this.header = header;
        this.modifier = modifier;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object D(Object composerArg, Object flagsArg) {
        Z.i_2 composer = (Z.i_2) composerArg;
        ((Number) flagsArg).intValue();
        // changedFlags gets its lowest bit set on every call.
        SwipeDeleteKt.reorderableItems(this.items, this.header, this.modifier, this.content, composer, B.m_2.x(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
