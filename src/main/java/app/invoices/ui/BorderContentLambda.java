package app.invoices.ui;

import kotlin.Unit;

public final class BorderContentLambda implements Zg.p_2 {
    public final long value;
    public final androidx.compose.ui.d_2.a_2 modifier;
    /**
     * Both flags go to InvoiceCard in constructor order, firstFlag before secondFlag.
     */
    public final boolean firstFlag;
    public final boolean secondFlag;

    public BorderContentLambda(long value, androidx.compose.ui.d_2.a_2 modifier, boolean firstFlag, boolean secondFlag, int i) {
        this.value = value;
        this.modifier = modifier;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
    }

    @Override
    public final Object D(Object arg1, Object arg2) {
        Z.i_2 composer = (Z.i_2) arg1;
        ((Integer) arg2).getClass();
        // Passes 3073 rather than the 1 used by most renderers here, on every call.
        int changed = B.m_2.x(3073);
        InvoiceComponentsKt.InvoiceCard(this.value, this.modifier, this.firstFlag, this.secondFlag, composer, changed);
        return Unit.INSTANCE;
    }
}
