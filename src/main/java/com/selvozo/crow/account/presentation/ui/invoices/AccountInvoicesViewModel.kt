/*
 * Loads the account invoices through the injected use case and exposes the result as a read-only
 * state flow. Each call to fetchInvoices first sets Loading, then, in viewModelScope, replaces the
 * state with Empty, Success or Error based on the use case result.
 */
package com.selvozo.crow.account.presentation.ui.invoices

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selvozo.crow.account.presentation.model.AccountInvoiceModel
import com.selvozo.crow.account.presentation.model.toUiModel
import com.selvozo.models.error.ApiError
import app.actions2.GetAccountInvoicesUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.coroutines.launch
import result.Result

class AccountInvoicesViewModel(
    private val repository: GetAccountInvoicesUseCase
) : ViewModel() {

    private val mutableState = MutableStateFlow<InvoicesListState>(InvoicesListState.Loading)
    val state = mutableState.asStateFlow()

    fun fetchInvoices() {
        // Set synchronously before the coroutine starts, so a retry shows Loading at once instead
        // of the previous Error or Success.
        mutableState.update { InvoicesListState.Loading }
        viewModelScope.launch {
            mutableState.updateAndGet {
                when (val result = repository()) {
                    is Result.Success -> {
                        // An empty list becomes Empty, not a Success holding an empty map.
                        if (result.value.isEmpty()) {
                            InvoicesListState.Empty
                        } else {
                            // groupBy keeps the order in which each year first appears. For
                            // example, invoices from years "2024", "2023", "2024" give keys "2024"
                            // (first and third) then "2023".
                            InvoicesListState.Success(
                                result.value.map { it.toUiModel() }.groupBy(AccountInvoiceModel::year)
                            )
                        }
                    }

                    is Result.Failure -> {
                        // ConnectionProblem maps to NoConnection and Timeout maps to
                        // NotResponding. Any other ApiError falls back to Generic.
                        InvoicesListState.Error(
                            when (result.error) {
                                is ApiError.ConnectionProblem -> InvoiceError.NoConnection
                                is ApiError.Timeout -> InvoiceError.NotResponding
                                else -> InvoiceError.Generic
                            }
                        )
                    }
                } } } }
}
