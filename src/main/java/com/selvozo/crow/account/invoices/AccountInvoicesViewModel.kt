/*
 * Turns the account repository's invoice flow into LiveData for a screen: invoices grouped by
 * year, errors, a loading flag and an empty flag. Each repository result is mapped to list items
 * and grouped by year, then split into a data stream and an error stream. Loading is set when
 * collection starts and cleared when a mapped result or an error arrives.
 */
package com.selvozo.crow.account.invoices

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import flows.data
import flows.asInvalidFlowCollector as errors
import com.selvozo.models.Invoice
import com.selvozo.models.ResultError
import result.Result as DataResult
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import oc.InvoiceItem
import oc.InvoiceStatus
import account.AccountRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class AccountInvoicesViewModel @Inject constructor(
    private val accountRepository: AccountRepository
) : ViewModel() {

    private val invoicesResult = accountRepository.invoicesFlow
        .onStart {
            // asLiveData only starts collecting once the LiveData is observed, so mutableLoading,
            // declared further down, is already set up when this runs.
            mutableLoading.value = true
        }
        .map { result ->
            mapInvoices(result)
        }
        .onEach { mutableLoading.value = false }

    val invoices = invoicesResult.data().asLiveData(viewModelScope.coroutineContext)
    /**
     * Clearing loading here as well stops the loading state after a failure.
     */
    val errors = invoicesResult.errors()
        .onEach { mutableLoading.value = false }
        .asLiveData(viewModelScope.coroutineContext)

    private val mutableLoading = MutableLiveData(false)
    val loading: LiveData<Boolean> = mutableLoading

    private val mutableEmpty = MutableLiveData(false)
    val empty: LiveData<Boolean> = mutableEmpty

    // Maps the invoices to list items and groups them by year; errors pass through unchanged.
    private fun mapInvoices(
        result: DataResult<ResultError, List<Invoice>>
    ): DataResult<ResultError, Map<String, List<InvoiceItem>>> =
        when (result) {
            is DataResult.Success -> {
                // Only a success updates the empty flag, so an error leaves its last value in
                // place.
                mutableEmpty.value = result.value.isEmpty()

                val mappedInvoices = result.value.map { invoice ->
                    invoice.run {
                        InvoiceItem(
                            number = invoiceNumber,
                            year = year,
                            month = month,
                            status = statusOf()
                        )
                    }
                }

                // groupBy keeps first-seen order, so items from years A, B, A give keys A then B,
                // with both A items under A.
                DataResult.Success(mappedInvoices.groupBy { invoiceItem -> invoiceItem.year })
            }
            is DataResult.Error -> result
        }

    // Unknown statuses fall back to overdue or due depending on the overdue flag.
    private fun Invoice.statusOf() = when (status) {
        "NOT_PAID" -> InvoiceStatus.NotPaid
        "PAID" -> InvoiceStatus.Paid
        "ENDED" -> InvoiceStatus.Ended
        else -> when (overdue) {
            // Any value other than true for overdue, null included if the type allows it, falls
            // through to Due.
            true -> InvoiceStatus.Overdue
            else -> InvoiceStatus.Due
        }
    }
}
