package twofactor

import account.AccountRepository

/**
 * The SMS code already validated in this session, or null when there is none (or it expired).
 */
class GetValidatedSmsCodeUseCase(
    val repository: AccountRepository,
) {
    suspend operator fun invoke(): String? = GetValidatedSmsCodeInvoke(this)()
}
