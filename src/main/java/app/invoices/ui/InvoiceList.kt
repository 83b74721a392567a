package app.invoices.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.panel.ui.AppTheme
import app.panel.ui.JupiterContext
import com.selvozo.crow.account.presentation.model.AccountInvoiceModel
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableMap

/**
 * Displays [invoices] inside a [JupiterContext].
 *
 * @param invoices The account invoices to display.
 * @param onInvoiceClick Handler for clicks on an invoice.
 */
@Composable
fun InvoiceRow(
  invoices: ImmutableList<AccountInvoiceModel>,
  onInvoiceClick: (AccountInvoiceModel) -> Unit,
  modifier: Modifier = Modifier
) {
  // The invoice list content is built by InvoiceListContent and hosted inside JupiterContext.
  Box(modifier = modifier) {
    InvoiceListContent(
      invoices = invoices,
      onInvoiceClick = onInvoiceClick
    )
  }
}

/**
 * Grouped account invoice info displayed in a scrollable list.
 *
 * @param invoices Account invoices grouped under their section text.
 * @param modifier Optional modifiers from the parent to constructs this composable.
 */
@Composable
fun InvoiceGroupedList(
  invoices: ImmutableMap<String, List<AccountInvoiceModel>>?,
  onInvoiceClick: (AccountInvoiceModel) -> Unit,
  modifier: Modifier = Modifier
) {
  // The parent's modifier sizes and places this Box. A null map is passed unchanged to
  // InvoiceGroupContent.
  Box(modifier = modifier) {
    LazyColumn(
      content = UiEventLambda(0, invoices, onInvoiceClick)
    )
  }
}

/**
 * Generates a section header for an invoice group with a descriptive [text].
 *
 * @param text Description displayed for a section of account invoice info.
 */
@Composable
fun InvoiceGroupHeader(
  text: String,
  modifier: Modifier = Modifier
) {
  JupiterContext {
    // The header fills the full width and uses the primary background, so it reads as a solid band
    // across the list.
    Row(
      modifier = modifier
        .fillMaxWidth()
        .background(AppTheme.colors.background.primary),
      horizontalArrangement = Arrangement.Start,
      verticalAlignment = Alignment.Top
    ) {
      Text(
        text = text,
        style = AppTheme.typography.subtitle
      )
    }
  }
}
