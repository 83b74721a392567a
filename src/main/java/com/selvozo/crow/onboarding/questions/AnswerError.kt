/*
 * Why saving an answer failed: a repository error, or invalid question or answer data.
 */
package com.selvozo.crow.onboarding.questions

import com.selvozo.models.error.SmsCodeError

sealed class AnswerError {
    data class SaveFailed(val smsCodeError: SmsCodeError) : AnswerError()
    data object InvalidData : AnswerError()
}
