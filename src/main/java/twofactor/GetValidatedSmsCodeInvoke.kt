/*
 * Casts the use case's repository to AccountRepository and returns its validated pin.
 */
package twofactor

import account.AccountRepository

class GetValidatedSmsCodeInvoke(
    private val useCase: GetValidatedSmsCodeUseCase
) {
    suspend operator fun invoke() = (useCase.repository as AccountRepository).getValidatedPin()
}
