/*
 * Captures a long value, a Modifier companion and two flags so that each time Compose invokes it
 * with a Composer it re-renders InvoiceCard with those same four values. The second invoke
 * argument must be a non-null Integer, or the cast or getClass call throws.
 */
package app.invoices.ui;

import kotlin.Unit;

public final class BorderContentLambda implements kotlin.jvm.functions.Function2 {
    public final long value;
    public final androidx.compose.ui.Modifier.Companion modifier;
    public final boolean firstFlag;
    public final boolean secondFlag;

    public BorderContentLambda(long value, androidx.compose.ui.Modifier.Companion modifier, boolean firstFlag, boolean secondFlag, int i) {
        this.value = value;
        this.modifier = modifier;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
        ((Integer) arg2).getClass();
        // The change flags sent on are derived from a fixed constant through updateChangedFlags,
        // not from the Integer argument.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(3073);
        InvoiceComponentsKt.InvoiceCard(this.value, this.modifier, this.firstFlag, this.secondFlag, composer, changed);
        return Unit.INSTANCE;
    }
}
