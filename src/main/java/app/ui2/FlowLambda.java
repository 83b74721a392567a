package app.ui2;

import kotlin.Unit;

/**
 * Re-invokes draggableItem with the arguments captured at construction. Argument order must match
 * draggableItem, because neighbouring parameters share types (ints, booleans, Zg.l_2) and a swap
 * would still compile.
 */
public final class FlowLambda implements Zg.p_2 {
    public final ListItem.DragDropItem item;
    public final int index;
    public final int count;
    public final androidx.compose.ui.d_2.a_2 modifier;
    public final float weight;
    public final boolean enabled;
    public final boolean selected;
    public final Zg.l_2 onSelect;
    public final String label;
    public final Zg.l_2 onLabelChange;
    public final Zg.a_2 onDismiss;
    public final hj.y_2 dragScope;
    public final h0.b_2 content;
    public final int changed;
    public final int changedTwo;
    public final int defaultFlags;

    public FlowLambda(ListItem.DragDropItem item, int index, int count, androidx.compose.ui.d_2.a_2 modifier, float weight,
            boolean enabled, boolean selected, Zg.l_2 onSelect, String label, Zg.l_2 onLabelChange, Zg.a_2 onDismiss,
            hj.y_2 dragScope, h0.b_2 content, int changed, int changedTwo, int defaultFlags) {
        this.item = item;
        this.index = index;
        this.count = count;
        this.modifier = modifier;
        this.weight = weight;
        this.enabled = enabled;
        this.selected = selected;
        this.onSelect = onSelect;
        this.label = label;
        this.onLabelChange = onLabelChange;
        this.onDismiss = onDismiss;
        this.dragScope = dragScope;
        this.content = content;
        this.changed = changed;
        this.changedTwo = changedTwo;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object D(Object o, Object o1) {
        Z.i_2 composer = (Z.i_2) o;
        // Only the first flag word is ORed with 1. changedTwo goes to B.m_2.x as stored, and
        // defaultFlags is forwarded untouched.
        int changedFlags = B.m_2.x(changed | 1);
        int changedFlagsTwo = B.m_2.x(changedTwo);
        h0.b_2 content = this.content;
        int defaultFlags = this.defaultFlags;
        SwipeDeleteKt.draggableItem(item, index, count, modifier, weight, enabled, selected, onSelect, label, onLabelChange,
                onDismiss, dragScope, content, composer, changedFlags, changedFlagsTwo, defaultFlags);
        return Unit.INSTANCE;
    }
}
