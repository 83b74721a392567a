package com.selvozo.domain.twofactor.interactor

import account.AccountRepository
import com.selvozo.models.error.SmsCodeError
import result.Result

/**
 * Sends the SMS code the customer received to the server for validation.
 */
class ValidateSmsCodeUseCase(
    private val repository: AccountRepository,
) {
    suspend operator fun invoke(smsCode: String): Result<SmsCodeError, Unit> =
        repository.authenticateSmsCode(smsCode)
}
