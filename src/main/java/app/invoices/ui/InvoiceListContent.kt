/*
 * Turns account invoices into navigation list items titled by month name and lays them out as one
 * vertically padded item column. Each item shows InvoiceHeaderContent at the start and
 * InvoiceStatusContent below it, and passes its own invoice to onInvoiceClick when clicked.
 */
package app.invoices.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import com.selvozo.crow.account.presentation.model.AccountInvoiceModel
import app.ui2.ListItem
import app.ui2.itemColumn
import logging.Logger
import misc.capitalizeFirst
import app.panel.ui.ContactsDimens
import app.panel.ui.JupiterContext
import java.time.DateTimeException
import java.time.Month
import java.time.format.TextStyle
import java.util.Locale

@Composable
fun InvoiceListContent(
    invoices: ImmutableList<AccountInvoiceModel>,
    onInvoiceClick: (AccountInvoiceModel) -> Unit
) = JupiterContext {

    // map keeps the invoices' order and count, giving one item per invoice and none for an empty
    // list.
    val items = invoices.map {
        val number = it.monthNumber
        // For example, "3" becomes the full month name in the default locale with its first letter
        // capitalised. "13" and "abc" are logged and shown unchanged.
        val title = try {
            val month = number.toInt()
            if (month in 1..12) {
                Month
                    .of(month)
                    .getDisplayName(TextStyle.FULL, Locale.getDefault())
                    .capitalizeFirst()
            } else {
                Logger.log("$number is not a month")
                number
            }
        } catch (e: NumberFormatException) {
            Logger.logError(e, "$number is not a number")
            number
        } catch (e: DateTimeException) {
            Logger.logError(e, "Cannot convert $number into a month")
            number
        }
        ListItem.Navigation(
            title = title,
            start = { InvoiceHeaderContent() },
            bottomAnnex = { InvoiceStatusContent(it) },
            enabled = true,
            onClick = {
                onInvoiceClick(it)
            }
        )
    }

    val modifier = Modifier.padding(
        vertical = ContactsDimens.divider
    )

    items.toImmutableList().itemColumn(
        modifier = modifier,
    )
}
