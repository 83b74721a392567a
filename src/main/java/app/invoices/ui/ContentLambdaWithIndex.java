/*
 * Holds a Modifier and an index, and when Compose invokes it with a Composer it re-renders
 * renderScreenTitle with them.
 */
package app.invoices.ui;

import kotlin.Unit;

public final class ContentLambdaWithIndex implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final int index;

    public ContentLambdaWithIndex(int i, int index, androidx.compose.ui.Modifier modifier) {
        this.modifier = modifier;
        this.index = index;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
        ((Integer) arg2).getClass();
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        // renderScreenTitle takes the flags first and the Modifier last, in a different order from
        // the fields; the Integer argument only has to be non-null.
        InvoicesScreenKt.renderScreenTitle(changed, this.index, composer, this.modifier);
        return Unit.INSTANCE;
    }
}
