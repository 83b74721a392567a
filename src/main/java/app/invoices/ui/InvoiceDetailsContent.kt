package app.invoices.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.panel.ui.AppTheme
import app.panel.ui.JupiterContext
import app.panel.ui.ScreenPadding
import com.selvozo.crow.account.presentation.model.JupiterInvoicePaymentStatus
import com.selvozo.crow.account.presentation.ui.invoices.JupiterInvoiceDetailUiState

/**
 * The invoice's detail as SnackbarThemeContent calls it (written from that call and from InvoiceRowContent, the PDF
 * detail of another version's state, kept out): the month and year with a spinner while the PDF loads, the payment
 * status, and below them the error or the PDF's pages once it is saved ([onShareClick] hands it on; the screen's menu
 * item does the same).
 */
@Composable
fun renderInvoiceDetails(
    state: JupiterInvoiceDetailUiState,
    year: String,
    status: JupiterInvoicePaymentStatus,
    onShareClick: () -> Unit,
    modifier: Modifier?,
) = JupiterContext {
    Column(modifier = (modifier ?: Modifier).fillMaxWidth()) {
        Column(modifier = Modifier.padding(horizontal = ScreenPadding)) {
            Row(modifier = Modifier.padding(top = 15.dp).fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Text(text = year, modifier = Modifier.weight(1f), style = AppTheme.typography.title)
                if (state == JupiterInvoiceDetailUiState.Loading) CircularProgressIndicator(Modifier.size(24.dp))
            }
            renderStatusTag(status, Modifier.padding(top = 10.dp))
        }
        Box(modifier = Modifier.fillMaxSize().padding(top = 24.dp)) {
            when (state) {
                // The call gives the alert no retry: the screen loads the invoice again when it is opened again.
                is JupiterInvoiceDetailUiState.Error ->
                    renderInvoicesError(state.error, {}, Modifier.fillMaxWidth().padding(horizontal = ScreenPadding))
                is JupiterInvoiceDetailUiState.Saved ->
                    Box(Modifier.testTag("Account.Invoices.Detail.Pdf")) { PdfComposables.pdfFile(state.pdfPath) }
                else -> Unit
            }
        }
    }
}
