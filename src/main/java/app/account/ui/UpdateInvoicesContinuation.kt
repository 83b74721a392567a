/*
 * Fetches invoices and shows them with every year group expanded. Invoices with a blank year are
 * dropped first, so no group gets an empty header. On failure the API error is shown and the list
 * stays as it was. The loader is hidden either way.
 */
package app.account.ui

import app.settings.temperature.setGone
import app.settings.temperature.setVisible
import com.selvozo.tc.ui.account.InvoicesActivity
import result.Result

internal suspend fun InvoicesActivity.updateInvoices() {
    when(val result = accountRepository.apiService.getInvoices()){
        is Result.Success -> {
            val invoices = result.value
            with(binding) {
                val adapter = InvoiceListAdapter(this@updateInvoices, translationService, ArrayList(invoices.filterNot { it.year.isBlank() }))
                expandableList.setAdapter(adapter)
                // There is one group per distinct year, so this loop expands every group.
                val groupCount = adapter.years.size
                (0 until groupCount).forEach { j ->
                    expandableList.expandGroup(j)
                }
                expandableList.setVisible()
            }
        }
        is Result.Failure -> {
            showApiError(result.error)
        }
    }
    binding.loader.setGone()
}
