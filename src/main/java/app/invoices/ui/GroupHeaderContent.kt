package app.invoices.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * Displays dynamic header text for a section of [AccountInvoiceModel].
 *
 * @param text Description of the section of account invoices provided.
 * @property invoke The [InvoiceGroupHeader] with a dynamic [text] input parameter.
 */
class GroupHeaderContent(private val text: String) {
  /**
   * The lazy list index is ignored, so every item gets the header text given at construction.
   */
  @Composable
  operator fun LazyItemScope.invoke(index: Int) = InvoiceGroupHeader(text)
}
