/*
 * Shows an invoice's payment status as a tag through renderStatusTag, with 8dp padding at its end.
 */
package app.invoices.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.selvozo.crow.account.presentation.model.AccountInvoiceModel

@Composable
internal fun InvoiceStatusContent(invoice: AccountInvoiceModel) {
    renderStatusTag(
        paymentStatus = invoice.paymentStatus,
        modifier = Modifier.padding(end = 8.dp)
    )
}
