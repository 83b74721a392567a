package app.invoices.ui;

import kotlin.Unit;

public final class ContentLambda implements Zg.p_2 {
    public final androidx.compose.ui.d_2 modifier;

    public ContentLambda(androidx.compose.ui.d_2 modifier, int i) {
        this.modifier = modifier;
    }

    /**
     * Renders the okay alert with the stored modifier; the Integer argument is only checked for
     * null.
     */
    @Override
    public final Object D(Object arg1, Object arg2) {
        Z.i_2 composer = (Z.i_2) arg1;
        ((Integer) arg2).getClass();
        int changed = B.m_2.x(1);
        OkayAlertKt.showOkayAlert(this.modifier, composer, changed);
        return Unit.INSTANCE;
    }
}
