package com.selvozo.crow.account.presentation.ui.invoices

import com.selvozo.crow.account.presentation.ui.invoices.JupiterInvoiceDetailUiState as InvoiceDetailUiState

import androidx.lifecycle.ViewModel
import account.domain.GetAccountInvoiceDetailUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class AccountInvoiceDetailViewModel(
    val repository: GetAccountInvoiceDetailUseCase
) : ViewModel() {
    /**
     * Starts in Loading; writers update uiState, while readers collect the read-only uiStateFlow.
     */
    val uiState = MutableStateFlow<InvoiceDetailUiState>(InvoiceDetailUiState.Loading)
    val uiStateFlow = uiState.asStateFlow()
}
