package app.invoices.ui;

import com.selvozo.crow.account.presentation.ui.invoices.InvoicesListState;

import kotlin.Unit;

public final class InvoiceListContentLambda implements Zg.p_2 {
    public final InvoicesListState state;
    public final Zg.a_2 action;
    public final androidx.compose.ui.d_2 modifier;
    public final Zg.l_2 callback;

    public InvoiceListContentLambda(InvoicesListState state, Zg.a_2 action, androidx.compose.ui.d_2 modifier, Zg.l_2 callback, int i) {
        this.state = state;
        this.action = action;
        this.modifier = modifier;
        this.callback = callback;
    }

    @Override
    public final Object D(Object arg1, Object arg2) {
        Z.i_2 composer = (Z.i_2) arg1;
        ((Integer) arg2).getClass();
        // Passes 3079 rather than 1 on every call; state, action, modifier and callback are fixed
        // at construction.
        int changed = B.m_2.x(3079);
        InvoicesScreenKt.renderInvoicesScreen(this.state, this.action, this.modifier, this.callback, composer, changed);
        return Unit.INSTANCE;
    }
}
