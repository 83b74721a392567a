/*
 * The four states of the invoice list. Success maps each year key to its invoices, and Empty means
 * a load that returned none.
 */
package com.selvozo.crow.account.presentation.ui.invoices

import com.selvozo.crow.account.presentation.model.AccountInvoiceModel

sealed interface InvoicesListState {
    data object Loading : InvoicesListState
    data class Success(val invoices: Map<String, List<AccountInvoiceModel>>) : InvoicesListState
    data object Empty : InvoicesListState
    data class Error(val error: InvoiceError) : InvoicesListState
}
