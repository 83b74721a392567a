/*
 * Function2 that holds every argument of SwipeDeleteKt.draggableItem and replays them into that
 * call with the Composer from invoke's first argument. The arguments run from the item with its
 * index and count through the callbacks, drag scope and content slot. Two changed masks and a
 * defaults mask are captured alongside them.
 */
package app.ui2;

import kotlin.Unit;

public final class FlowLambda implements kotlin.jvm.functions.Function2 {
    public final ListItem.DragDropItem item;
    public final int index;
    public final int count;
    /**
     * Typed as Modifier.Companion, so only the bare companion modifier can be stored here, not a
     * chained Modifier.
     */
    public final androidx.compose.ui.Modifier.Companion modifier;
    public final float weight;
    public final boolean enabled;
    public final boolean selected;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final String label;
    public final kotlin.jvm.functions.Function1 onLabelChange;
    public final kotlin.jvm.functions.Function0 onDismiss;
    public final hj.y_2 dragScope;
    public final androidx.compose.runtime.internal.ComposableLambdaImpl content;
    public final int changed;
    public final int changedTwo;
    public final int defaultFlags;

    public FlowLambda(ListItem.DragDropItem item, int index, int count, androidx.compose.ui.Modifier.Companion modifier, float weight,
            boolean enabled, boolean selected, kotlin.jvm.functions.Function1 onSelect, String label, kotlin.jvm.functions.Function1 onLabelChange, kotlin.jvm.functions.Function0 onDismiss,
            hj.y_2 dragScope, androidx.compose.runtime.internal.ComposableLambdaImpl content, int changed, int changedTwo, int defaultFlags) {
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
    public final Object invoke(Object o, Object o1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        // Only the first mask gets bit 0 set. changedTwo passes through updateChangedFlags
        // unmodified, and defaultFlags bypasses it entirely.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        int changedFlagsTwo = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedTwo);
        androidx.compose.runtime.internal.ComposableLambdaImpl content = this.content;
        int defaultFlags = this.defaultFlags;
        SwipeDeleteKt.draggableItem(item, index, count, modifier, weight, enabled, selected, onSelect, label, onLabelChange,
                onDismiss, dragScope, content, composer, changedFlags, changedFlagsTwo, defaultFlags);
        return Unit.INSTANCE;
    }
}
