package account.domain

import account.AccountRepository
import kotlinx.coroutines.CoroutineDispatcher as z_2

class GetAccountInvoiceDetailUseCase(
    private val invoiceService: AccountRepository,
    private val dataSource: z_2,
) {

    data class InvoiceDetailParams(
        val invoiceNumber: String
    )

    /**
     * Passes the invoice number unchanged to the repository's PDF fetch.
     */
    suspend operator fun invoke(params: InvoiceDetailParams) =
            invoiceService.fetchInvoicePdf(params.invoiceNumber)
}
