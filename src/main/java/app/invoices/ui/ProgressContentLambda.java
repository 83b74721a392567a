package app.invoices.ui;

import kotlin.Unit;

public final class ProgressContentLambda implements Zg.p_2 {
    public final long value;
    public final androidx.compose.ui.d_2.a_2 modifier;

    public ProgressContentLambda(long value, androidx.compose.ui.d_2.a_2 modifier, int i) {
        this.value = value;
        this.modifier = modifier;
    }

    /**
     * The Integer argument is only checked for null; progress is drawn from the stored value and
     * modifier.
     */
    @Override
    public final Object D(Object arg1, Object arg2) {
        Z.i_2 composer = (Z.i_2) arg1;
        ((Integer) arg2).getClass();
        int changed = B.m_2.x(1);
        InvoiceComponentsKt.ProgressContent(this.value, this.modifier, composer, changed);
        return Unit.INSTANCE;
    }
}
