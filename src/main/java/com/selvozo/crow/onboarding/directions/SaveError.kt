/*
 * Reasons a save fails: local validation, or a rejected request with its error.
 */
package com.selvozo.crow.onboarding.directions

import com.selvozo.models.error.SmsCodeError

sealed class SaveError {
    data object InvalidData : SaveError()
    data class SaveFailed(val smsCodeError: SmsCodeError) : SaveError()
}
