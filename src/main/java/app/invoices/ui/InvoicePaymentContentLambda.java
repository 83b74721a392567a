/*
 * Captures the inputs of one renderInvoiceDetails call: the detail UI state, a text, a payment
 * status, an action and a Modifier companion. It replays that call each time Compose invokes it
 * with a Composer. The values are fixed at construction, so showing new state needs a new
 * instance.
 */
package app.invoices.ui;

import com.selvozo.crow.account.presentation.model.JupiterInvoicePaymentStatus;
import com.selvozo.crow.account.presentation.ui.invoices.InvoiceDetailUiState;

import kotlin.Unit;

public final class InvoicePaymentContentLambda implements kotlin.jvm.functions.Function2 {
    public final InvoiceDetailUiState uiState;
    public final String text;
    public final JupiterInvoicePaymentStatus paymentStatus;
    public final kotlin.jvm.functions.Function0 onAction;
    public final androidx.compose.ui.Modifier.Companion modifier;

    /**
     * Arguments are stored under the same names and in the same order that renderInvoiceDetails
     * takes them at invoke.
     */
    public InvoicePaymentContentLambda(InvoiceDetailUiState invoiceDetailUiState, String text, JupiterInvoicePaymentStatus jupiterInvoicePaymentStatus, kotlin.jvm.functions.Function0 onAction, androidx.compose.ui.Modifier.Companion modifier, int i) {
        this.uiState = invoiceDetailUiState;
        this.text = text;
        this.paymentStatus = jupiterInvoicePaymentStatus;
        this.onAction = onAction;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
        ((Integer) arg2).getClass();
        // Flags come from a constant through updateChangedFlags; the Integer argument only has to
        // be non-null.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        InvoiceDetailsKt.renderInvoiceDetails(this.uiState, this.text, this.paymentStatus, this.onAction, this.modifier, composer, changed);
        return Unit.INSTANCE;
    }
}
