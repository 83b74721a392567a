/*
 * Fetches one invoice's PDF bytes through the view model's use case and writes the outcome into
 * the view model's uiState, replacing whatever state was there. Success becomes Received with the
 * bytes, and failure becomes Error. The view model's downloadInvoice runs this and reads that
 * state right afterwards.
 */
package com.selvozo.crow.account.presentation.ui.invoices

import com.selvozo.crow.account.presentation.ui.invoices.JupiterInvoiceDetailUiState.Error
import com.selvozo.crow.account.presentation.ui.invoices.JupiterInvoiceDetailUiState.Received
import com.selvozo.models.error.ApiError
import account.domain.GetAccountInvoiceDetailUseCase
import kotlinx.coroutines.flow.update
import result.Result

class FetchInvoiceLambda(
    private val viewModel: AccountInvoiceDetailViewModel,
    private val invoiceId: String,
) {
    suspend operator fun invoke() {
        val detailUseCase = viewModel.repository
        // The use case runs inside update's function, and update runs that function again if
        // another writer changes the state first, which would call the use case a second time.
        viewModel.uiState.update {
            val result = detailUseCase(GetAccountInvoiceDetailUseCase.InvoiceDetailParams(invoiceNumber = invoiceId))
            when (result) {
                is Result.Success -> {
                    val byteData = result.value
                    Received(invoiceByteData = byteData)
                }
                is Result.Failure -> {
                    val apiError = result.error
                    // ConnectionProblem and Timeout map to their own error kinds, and any other
                    // API error becomes Generic.
                    when (apiError) {
                        is ApiError.ConnectionProblem -> {
                            Error(InvoiceError.NoConnection)
                        }
                        is ApiError.Timeout -> Error(InvoiceError.NotResponding)
                        else -> Error(InvoiceError.Generic)
                    }
                }
            }
        }
    }

}
