/*
 * SMS code error outcomes, each carrying an optional stringId: invalid code, too many attempts, or
 * operation not permitted.
 */
package com.selvozo.models.error

sealed interface SmsCodeError {
    data class InvalidSmsCode(val stringId: Int?) : SmsCodeError
    data class TooManyAttempts(val stringId: Int?) : SmsCodeError
    data class OperationNotPermitted(val stringId: Int?) : SmsCodeError
}
