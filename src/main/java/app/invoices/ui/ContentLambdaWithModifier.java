package app.invoices.ui;

import kotlin.Unit;

public final class ContentLambdaWithModifier implements Zg.p_2 {
    public final ii.c_2 items;
    public final Zg.l_2 callback;
    public final androidx.compose.ui.d_2 modifier;
    public final int changedFlags;
    public final int defaultFlags;

    public ContentLambdaWithModifier(ii.c_2 items, Zg.l_2 callback, androidx.compose.ui.d_2 modifier, int changedFlags, int defaultFlags) {
        this.items = items;
        this.callback = callback;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object D(Object arg1, Object arg2) {
        Z.i_2 composer = (Z.i_2) arg1;
        ((Integer) arg2).getClass();
        // Always sets the lowest bit: a stored 6 becomes 7 and a stored 1 stays 1. defaultFlags is
        // passed unchanged as the last argument.
        int changed = B.m_2.x(this.changedFlags | 1);
        InvoiceListKt.InvoiceGroupedList(this.items, this.callback, this.modifier, composer, changed, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
