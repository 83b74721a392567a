/*
 * Captures a long value and a Modifier companion. When Compose invokes it with a Composer, it
 * re-renders ProgressContent with them, using change flags derived from a constant through
 * updateChangedFlags. The second invoke argument must be a non-null Integer, or the cast throws.
 */
package app.invoices.ui;

import kotlin.Unit;

public final class ProgressContentLambda implements kotlin.jvm.functions.Function2 {
    public final long value;
    public final androidx.compose.ui.Modifier.Companion modifier;

    public ProgressContentLambda(long value, androidx.compose.ui.Modifier.Companion modifier, int i) {
        this.value = value;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
        ((Integer) arg2).getClass();
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        InvoiceComponentsKt.ProgressContent(this.value, this.modifier, composer, changed);
        return Unit.INSTANCE;
    }
}
