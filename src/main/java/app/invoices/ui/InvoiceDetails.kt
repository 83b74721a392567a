/*
 * Lays out one invoice's detail screen as a padded lazy list. The list holds a header row with the
 * date and a payment-status tag, then an error alert or a card of invoice entries, then bottom
 * spacing. The header is built only from the date and paymentStatus arguments, so it stays visible
 * when uiState is an error. Only the middle item depends on uiState. The retry callback is handed
 * to renderInvoicesError unchanged.
 */
package app.invoices.ui

import app.panel.ui.PanelComposables
import com.selvozo.crow.account.presentation.model.JupiterInvoicePaymentStatus
import com.selvozo.crow.account.presentation.ui.invoices.InvoiceDetailUiState

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun renderInvoiceDetails(
    uiState: InvoiceDetailUiState,
    date: String,
    paymentStatus: JupiterInvoicePaymentStatus,
    onRetry: () -> Unit,
    modifier: Modifier = Modifier
) = PanelComposables.ProvideContent {
    val spacing8Dp = 8.dp
    val spacing16Dp = 16.dp

    LazyColumn(modifier.padding(horizontal = spacing16Dp)) {
        item {
            Column {
                Spacer(modifier = Modifier.height(spacing8Dp))

                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Weight 1f makes the date take all remaining row width, which pushes the
                    // status tag to the end of the row.
                    Header4(
                        text = date, modifier = Modifier
                            .weight(1f)
                    )

                    renderStatusTag(paymentStatus)
                }

                Spacer(modifier = Modifier.height(spacing16Dp))
            }
        }

        // Each branch adds exactly one lazy item.
        when (uiState) {
            is InvoiceDetailUiState.Error -> {
                item {
                    renderInvoicesError(uiState.error, onRetry, Modifier.fillMaxWidth())
                }
            }

            is InvoiceDetailUiState.Success -> {
                item {
                    Card {
                        Column(Modifier.padding(spacing16Dp)) {
                            // Every entry of uiState.model is composed in order inside one Column,
                            // so entries in the card are not laid out lazily one by one.
                            uiState.model.forEach {
                                InvoiceDetailComponent(
                                    modifier = Modifier.fillMaxWidth(),
                                    type = it.type,
                                    paymentDate = it.date,
                                    subscription = it.plan,
                                    amount = it.amount,
                                )
                            }
                        }
                    }
                }
            }
        }

        // The trailing 16 dp spacer keeps the last item clear of the list's bottom edge.
        item {
            Spacer(modifier = Modifier.height(spacing16Dp))
        }
    }
}
