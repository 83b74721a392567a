package app.actions2

import account.AccountRepository
import com.selvozo.models.InvoiceDto
import com.selvozo.models.error.ApiError
import result.Result

/**
 * Fetches the account's invoices through the account repository's API service.
 */
class GetAccountInvoicesUseCase(val accountRepository: AccountRepository) {
    suspend operator fun invoke(): Result<ApiError, List<InvoiceDto>> = accountRepository.apiService.getInvoices()
}
