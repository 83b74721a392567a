package app.invoices.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.selvozo.crow.account.presentation.model.AccountInvoiceModel
import kotlinx.collections.immutable.toImmutableList

/**
 * Renders each [AccountInvoiceModel] within an [InvoiceRow].
 *
 * @param invoices The account invoices to display.
 * @param onInvoiceClick Handler for clicks on an invoice.
 * @property invoke Adds an [InvoiceRow] for [invoices] as a lazy list item.
 */
class InvoiceListItems(
  private val invoices: List<AccountInvoiceModel>,
  private val onInvoiceClick: (AccountInvoiceModel) -> Unit
) {
  /**
   * All invoices go into one InvoiceRow, which makes one lazy item rather than one item per
   * invoice. The list is converted to immutable each time this is invoked.
   */
  @Composable
  operator fun LazyItemScope.invoke() =
    InvoiceRow(
      invoices = invoices.toImmutableList(),
      onInvoiceClick = onInvoiceClick
    )
}
