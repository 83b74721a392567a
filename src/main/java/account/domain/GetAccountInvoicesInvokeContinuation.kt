/*
 * Gives GetAccountInvoicesUseCase an invoke that loads invoices through the repository's API
 * service.
 */
package account.domain

import account.AccountRepository
import app.actions2.GetAccountInvoicesUseCase

suspend fun GetAccountInvoicesUseCase.invoke() =
        (this.accountRepository as AccountRepository).apiService.getInvoices()
