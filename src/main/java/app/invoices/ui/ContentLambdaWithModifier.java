/*
 * Captures the arguments of one InvoiceGroupedList call: an immutable map, a callback, a Modifier
 * and two flag ints. It replays that call whenever Compose invokes it with a Composer and a
 * non-null Integer.
 */
package app.invoices.ui;

import kotlin.Unit;

public final class ContentLambdaWithModifier implements kotlin.jvm.functions.Function2 {
    public final kotlinx.collections.immutable.ImmutableMap items;
    public final kotlin.jvm.functions.Function1 callback;
    public final androidx.compose.ui.Modifier modifier;
    /**
     * Change bits supplied by the original caller; invoke ORs in bit 1 before passing them through
     * updateChangedFlags, so a stored 6 is sent as 7.
     */
    public final int changedFlags;
    /**
     * Passed unchanged as the last argument of InvoiceGroupedList.
     */
    public final int defaultFlags;

    public ContentLambdaWithModifier(kotlinx.collections.immutable.ImmutableMap items, kotlin.jvm.functions.Function1 callback, androidx.compose.ui.Modifier modifier, int changedFlags, int defaultFlags) {
        this.items = items;
        this.callback = callback;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).getClass();
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        InvoiceListKt.InvoiceGroupedList(this.items, this.callback, this.modifier, composer, changed, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
