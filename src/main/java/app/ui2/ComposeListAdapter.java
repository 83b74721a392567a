/*
 * Re-runs ListItemKt.ListItemByType for one captured ListItem with its modifier, colors and drag
 * modifier factory. Calling invoke adds the current Composer and the adjusted changed mask.
 */
package app.ui2;

import androidx.compose.ui.Modifier;
import swipe.anchored.DraggableModifierFactory;

import kotlin.Unit;

public final class ComposeListAdapter implements kotlin.jvm.functions.Function2 {
    public final ListItem item;

    public final Modifier modifier;

    public final s0.S_2 colors;

    public final DraggableModifierFactory draggableModifierFactory;

    /**
     * Changed mask from the original call. Before each replay its lowest bit is set and it goes
     * through updateChangedFlags, while defaultFlags goes through untouched.
     */
    public final int changedFlags;

    public final int defaultFlags;

    public ComposeListAdapter(ListItem item, Modifier modifier, s0.S_2 colors, DraggableModifierFactory draggableModifierFactory, int changedFlags, int defaultFlags) {
        this.item = item;
        this.modifier = modifier;
        this.colors = colors;
        this.draggableModifierFactory = draggableModifierFactory;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Number) flagsArg).intValue();
        // All arguments are fixed, so repeated invokes draw the same item. Showing a different
        // item needs a new adapter.
        ListItemKt.ListItemByType(this.item, this.modifier, this.colors, this.draggableModifierFactory, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
