/*
 * Captures a colors lambda, four Function2 slots (leading, content, start and end), a modifier and
 * two flag words, and each invoke with a Composer lays them out through ListItemKt.ListItemRow,
 * returning Unit.
 */
package app.ui2;

import app.ui.ClampUtils;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class SlotContentLambda implements Function2 {
    public final Function2 startSlot;
    public final int changedFlags;
    public final androidx.compose.ui.Modifier modifier;
    public final Function2 endSlot;
    public final int changedFlags2;
    public final Function2 contentSlot;
    public final ComposableLambda colors;
    public final Function2 leadingSlot;

    /**
     * The four slots and the modifier are passed to ListItemRow in this constructor order, so
     * reordering parameters here changes which slot lands where.
     */
    public SlotContentLambda(ComposableLambda colors, Function2 leadingSlot, androidx.compose.ui.Modifier modifier, Function2 contentSlot, Function2 startSlot, Function2 endSlot, int changedFlags, int changedFlags2) {
        this.colors = colors;
        this.leadingSlot = leadingSlot;
        this.modifier = modifier;
        this.contentSlot = contentSlot;
        this.startSlot = startSlot;
        this.endSlot = endSlot;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Only changedFlags gets bit 0 set and the ClampUtils.mixBits step; changedFlags2 is
        // forwarded as stored and the invoke's changed integer is unboxed and dropped.
        int flags = ClampUtils.mixBits(this.changedFlags | 1);
        ComposableLambda colors = this.colors;
        Function2 startSlot = this.startSlot;
        Function2 endSlot = this.endSlot;
        int changedFlags2 = this.changedFlags2;
        ListItemKt.ListItemRow(colors, this.leadingSlot, this.modifier, this.contentSlot, startSlot, endSlot, composer, flags, changedFlags2);
        return Unit.INSTANCE;
    }
}
