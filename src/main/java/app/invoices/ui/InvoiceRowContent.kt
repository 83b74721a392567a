/*
 * Lays out the invoice detail screen as a padded header and a body chosen by the detail state. The
 * header holds the formatted title, a spinner while the state is Loading, and the payment status
 * tag. In CheckDate the body shows the state's message in SheetContainer, with setViewModel as its
 * action. In Loaded it shows the PDF at the state's file path, or a plain coloured box in
 * inspection mode. Any other state leaves the body empty.
 */
package app.invoices.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.unit.dp
import com.selvozo.crow.account.presentation.model.JupiterInvoicePaymentStatus
import com.selvozo.crow.account.presentation.ui.invoices.InvoiceDetailUiState
import app.panel.ui.AppTheme
import app.panel.ui.LoaderSize
import app.panel.ui.ScreenPadding
import app.text.formatTitle
import addcontact.ui.LoadingSpinner

// Invoice detail: title with a loading indicator, payment status, and below
// them either the error message with retry or the invoice PDF.
@Composable
fun InvoiceRowContent(
    paymentStatus: JupiterInvoicePaymentStatus,
    title: String,
    currentState: InvoiceDetailUiState,
    setViewModel: () -> Unit,
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        Column(modifier = Modifier.padding(horizontal = ScreenPadding)) {
            Row(
                modifier = Modifier.padding(top = 15.dp).fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // weight(1f) gives the title the width left over after the spinner, so the spinner
                // stays at the right edge.
                Text(
                    text     = formatTitle(title),
                    modifier = Modifier.weight(1f),
                    style    = AppTheme.typography.title,
                )
                if (currentState == InvoiceDetailUiState.Loading) {
                    LoadingSpinner(Modifier.size(LoaderSize))
                }
            }
            renderStatusTag(paymentStatus, Modifier.padding(top = 10.dp))
        }
        // The body fills the space below the header. States other than CheckDate and Loaded leave
        // it blank, including Loading, whose spinner appears only in the header.
        Box(modifier = Modifier.fillMaxSize().padding(top = 24.dp)) {
            val state = currentState
            if (state is InvoiceDetailUiState.CheckDate) {
                SheetContainer(
                    state.message,
                    setViewModel,
                    Modifier.fillMaxWidth().padding(horizontal = ScreenPadding).padding(top = 10.dp),
                )
            } else if (state is InvoiceDetailUiState.Loaded) {
                // The PDF renderer is not available in previews.
                if (LocalInspectionMode.current) {
                    // In inspection mode the body is filled with the secondary background colour
                    // instead.
                    Box(
                        modifier = Modifier.fillMaxSize()
                            .background(AppTheme.colors.background.secondary, RectangleShape),
                    )
                } else {
                    PdfComposables.pdfFile(state.filePath)
                }
            }
        }
    }
}
