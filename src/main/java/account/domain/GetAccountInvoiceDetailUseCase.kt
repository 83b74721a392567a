/*
 * Fetches the PDF for one invoice by passing the number from InvoiceDetailParams straight to the
 * repository.
 */
package account.domain

import account.AccountRepository
import kotlinx.coroutines.CoroutineDispatcher

class GetAccountInvoiceDetailUseCase(
    private val invoiceService: AccountRepository,
    private val dispatcher: CoroutineDispatcher,
) {

    data class InvoiceDetailParams(
        val invoiceNumber: String
    )

    suspend operator fun invoke(params: InvoiceDetailParams) =
            invoiceService.fetchInvoicePdf(params.invoiceNumber)
}
