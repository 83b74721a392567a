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

    /** The state as the invoice's screen writes it. */
    val mutableUiStateFlow get() = uiState

    /** The download's outcomes, which the screen observes. */
    val invoicePdfUseCase = InvoicePdfOperation()

    /** Loads the invoice's PDF from the server (FetchInvoiceLambda: Received or Error) and reports the outcome. */
    suspend fun downloadInvoice(invoiceNumber: String) {
        FetchInvoiceLambda(this, invoiceNumber)()
        val state = uiState.value
        invoicePdfUseCase.operationStatusFlow.report(
            if (state is InvoiceDetailUiState.Error) Result.failure(InvoiceDownloadException(state.error)) else Result.success(Unit)
        )
    }
}
