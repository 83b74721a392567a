/*
 * Re-runs one ListItemBox call. The constructor captures every argument of that call, and invoke,
 * given a Composer and a flags number, calls ListItemKt.ListItemBox again with the same values and
 * the current composer. Its Function2 shape matches the block the Compose runtime calls, with a
 * composer and an int, when it re-runs a composable.
 */
package app.ui2;

import androidx.compose.ui.Modifier;
import swipe.anchored.DraggableModifierFactory;

import kotlin.Unit;

public final class ComposeCardAdapter implements kotlin.jvm.functions.Function2 {
    public final String text;

    public final DraggableModifierFactory draggableModifierFactory;

    public final Modifier modifier;

    public final Modifier.Companion contentModifier;

    public final boolean enabled;

    public final s0.S_2 colors;

    public final boolean selected;

    public final boolean showDivider;

    public final kotlin.jvm.functions.Function0 onClick;

    /**
     * Changed mask of the captured call. It is never passed on raw: invoke first sets its lowest
     * bit and then runs it through updateChangedFlags.
     */
    public final int changedFlags;

    public ComposeCardAdapter(String text, DraggableModifierFactory draggableModifierFactory, Modifier modifier, Modifier.Companion contentModifier, boolean enabled, s0.S_2 colors, boolean selected, boolean showDivider, kotlin.jvm.functions.Function0 onClick, int changedFlags) {
        this.text = text;
        this.draggableModifierFactory = draggableModifierFactory;
        this.modifier = modifier;
        this.contentModifier = contentModifier;
        this.enabled = enabled;
        this.colors = colors;
        this.selected = selected;
        this.showDivider = showDivider;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Number) flagsArg).intValue();
        // The flags number is only cast, so it must be a Number but does not affect the call.
        // OR-ing 1 into the mask marks the call as forced for the callee.
        ListItemKt.ListItemBox(this.text, this.draggableModifierFactory, this.modifier, this.contentModifier, this.enabled, this.colors, this.selected, this.showDivider, this.onClick, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
