package app.ui2;

import kotlin.Unit;

/**
 * Re-invokes ListItemOf with the captured item and modifier.
 */
public final class ItemLambda implements Zg.p_2 {
    public final ListItem item;
    public final androidx.compose.ui.d_2 modifier;
    public final int changed;
    public final int defaultFlags;

    public ItemLambda(ListItem item, androidx.compose.ui.d_2 modifier, int changed, int defaultFlags) {
        this.item = item;
        this.modifier = modifier;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object D(Object o, Object o1) {
        Z.i_2 composer = (Z.i_2) o;
        // changed is ORed with 1 before B.m_2.x. defaultFlags is forwarded unchanged.
        int changedFlags = B.m_2.x(changed | 1);
        androidx.compose.ui.d_2 modifier = this.modifier;
        int defaultFlags = this.defaultFlags;
        ListItemKt.ListItemOf(item, modifier, composer, changedFlags, defaultFlags);
        return Unit.INSTANCE;
    }
}
