/*
 * Builds a fixed set of sample invoices in two year groups and shows them in InvoiceGroupedList,
 * with a row-click callback that has no effect. The samples cover a spread of status strings,
 * including an empty one, and some rows are flagged overdue.
 */
package app.invoices.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.selvozo.crow.account.presentation.model.AccountInvoiceModel
import com.selvozo.crow.account.presentation.model.toUiModel
import com.selvozo.models.InvoiceDto
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.toImmutableMap

object InvoiceListPreview {

    @Composable
    operator fun invoke() {
        // Sample invoices in two groups.
        val sampleGroups: ImmutableMap<String, List<AccountInvoiceModel>> = mapOf(
            "2024" to listOf(
                InvoiceDto("2024", "PAID", "2").toUiModel(),
                InvoiceDto("2024", "ENDED", "1").toUiModel(),
            ),
            "2023" to listOf(
                InvoiceDto("2024", "NOT_PAID", "12").toUiModel(),
                InvoiceDto("2024", "PAID", "11", overdue = true).toUiModel(),
                InvoiceDto("2024", "", "10", overdue = true).toUiModel(),
                InvoiceDto("2024", "ENDED", "9").toUiModel(),
                InvoiceDto("2024", "OTHER", "8").toUiModel(),
                InvoiceDto("2024", "UNKNOWN", "7").toUiModel(),
                InvoiceDto("2024", "PAID", "6").toUiModel(),
                InvoiceDto("2024", "PAID", "5").toUiModel(),
            ),
        ).toImmutableMap()

        // The cast is unchecked because InvoiceCallbacks is a Function1<Any, Any>. With kind 0 it
        // casts its argument to AccountInvoiceModel and returns Unit, so it fits the row-click
        // signature at runtime. remember keeps one instance across recompositions.
        @Suppress("UNCHECKED_CAST")
        val onRowClick = remember { InvoiceCallbacks(0) } as (AccountInvoiceModel) -> Unit
        InvoiceGroupedList(sampleGroups, onRowClick)
    }
}
