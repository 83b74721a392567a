package app.invoices.ui;

import com.selvozo.crow.account.presentation.model.JupiterInvoicePaymentStatus;
import com.selvozo.crow.account.presentation.ui.invoices.InvoiceDetailUiState;

import kotlin.Unit;

/**
 * Holds everything renderInvoiceDetails needs; the stored values are passed unchanged on each
 * call, and only the composer comes from the caller.
 */
public final class InvoicePaymentContentLambda implements Zg.p_2 {
    public final InvoiceDetailUiState uiState;
    public final String text;
    public final JupiterInvoicePaymentStatus paymentStatus;
    public final Zg.a_2 onAction;
    public final androidx.compose.ui.d_2.a_2 modifier;

    public InvoicePaymentContentLambda(InvoiceDetailUiState invoiceDetailUiState, String text, JupiterInvoicePaymentStatus jupiterInvoicePaymentStatus, Zg.a_2 onAction, androidx.compose.ui.d_2.a_2 modifier, int i) {
        this.uiState = invoiceDetailUiState;
        this.text = text;
        this.paymentStatus = jupiterInvoicePaymentStatus;
        this.onAction = onAction;
        this.modifier = modifier;
    }

    @Override
    public final Object D(Object arg1, Object arg2) {
        // arg2 is only checked to be a non-null Integer; its value is not used.
        Z.i_2 composer = (Z.i_2) arg1;
        ((Integer) arg2).getClass();
        int changed = B.m_2.x(1);
        InvoiceDetailsKt.renderInvoiceDetails(this.uiState, this.text, this.paymentStatus, this.onAction, this.modifier, composer, changed);
        return Unit.INSTANCE;
    }
}
