/*
 * Captures the invoices list state, an action, a Modifier and a callback. When Compose invokes it
 * with a Composer, it re-renders renderInvoicesScreen with those four values in the same order.
 * The second argument must be a non-null Integer, or the cast throws.
 */
package app.invoices.ui;

import com.selvozo.crow.account.presentation.ui.invoices.InvoicesListState;

import kotlin.Unit;

public final class InvoiceListContentLambda implements kotlin.jvm.functions.Function2 {
    public final InvoicesListState state;
    public final kotlin.jvm.functions.Function0 action;
    public final androidx.compose.ui.Modifier modifier;
    public final kotlin.jvm.functions.Function1 callback;

    public InvoiceListContentLambda(InvoicesListState state, kotlin.jvm.functions.Function0 action, androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function1 callback, int i) {
        this.state = state;
        this.action = action;
        this.modifier = modifier;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
        ((Integer) arg2).getClass();
        // The change flags passed on are derived from a fixed constant through updateChangedFlags.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(3079);
        InvoicesScreenKt.renderInvoicesScreen(this.state, this.action, this.modifier, this.callback, composer, changed);
        return Unit.INSTANCE;
    }
}
