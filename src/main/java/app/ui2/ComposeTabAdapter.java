package app.ui2;

import androidx.compose.ui.Modifier;

import kotlin.Unit;

/**
 * Replays SwipeDeleteKt.swipeItem. index and count are adjacent ints, so swapping them compiles
 * and passes the wrong values.
 */
public final class ComposeTabAdapter implements Zg.p_2 {
    public final ListItem item;

    public final int index;

    public final int count;

    public final Modifier.Companion modifier;

    public final h0.b_2 content;

    public final int changedFlags;

    public final int defaultFlags;

    public ComposeTabAdapter(ListItem item, int index, int count, Modifier.Companion modifier, h0.b_2 content, int changedFlags, int defaultFlags) {
        this.item = item;
        this.index = index;
        this.count = count;
        this.modifier = modifier;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object D(Object composerArg, Object flagsArg) {
        Z.i_2 composer = (Z.i_2) composerArg;
        ((Number) flagsArg).intValue();
        // The lowest bit is forced on changedFlags, and defaultFlags is unchanged.
        SwipeDeleteKt.swipeItem(this.item, this.index, this.count, this.modifier, this.content, composer, B.m_2.x(this.changedFlags | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
