package app.invoices.ui;

import kotlin.Unit;

public final class ContentLambdaWithIndex implements Zg.p_2 {
    public final androidx.compose.ui.d_2 modifier;
    public final int index;

    public ContentLambdaWithIndex(int i, int index, androidx.compose.ui.d_2 modifier) {
        this.modifier = modifier;
        this.index = index;
    }

    @Override
    public final Object D(Object arg1, Object arg2) {
        Z.i_2 composer = (Z.i_2) arg1;
        ((Integer) arg2).getClass();
        int changed = B.m_2.x(1);
        // renderScreenTitle takes flags and index first and modifier last, unlike the other
        // renderers here.
        InvoicesScreenKt.renderScreenTitle(changed, this.index, composer, this.modifier);
        return Unit.INSTANCE;
    }
}
