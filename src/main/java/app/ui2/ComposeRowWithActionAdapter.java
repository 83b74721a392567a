/*
 * Re-runs ListItemKt.ReorderableListItem with a captured drag modifier factory, text, enabled
 * flag, modifier, colors and click callback. Calling invoke supplies the current Composer along
 * with the changed and default masks.
 */
package app.ui2;

import androidx.compose.ui.Modifier;
import swipe.anchored.DraggableModifierFactory;

import kotlin.Unit;

public final class ComposeRowWithActionAdapter implements kotlin.jvm.functions.Function2 {
    public final DraggableModifierFactory draggableModifierFactory;

    public final String text;

    public final boolean enabled;

    public final Modifier modifier;

    public final s0.S_2 colors;

    /**
     * Handed to ReorderableListItem as is; invoke never calls it itself.
     */
    public final kotlin.jvm.functions.Function0 onClick;

    /**
     * Changed mask; on each invoke its lowest bit is set before updateChangedFlags. The default
     * mask below is passed unchanged.
     */
    public final int changedFlags;

    public final int defaultFlags;

    public ComposeRowWithActionAdapter(DraggableModifierFactory draggableModifierFactory, String text, boolean enabled, Modifier modifier, s0.S_2 colors, kotlin.jvm.functions.Function0 onClick, int changedFlags, int defaultFlags) {
        this.draggableModifierFactory = draggableModifierFactory;
        this.text = text;
        this.enabled = enabled;
        this.modifier = modifier;
        this.colors = colors;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Number) flagsArg).intValue();
        ListItemKt.ReorderableListItem(this.draggableModifierFactory, this.text, this.enabled, this.modifier, this.colors, this.onClick, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
