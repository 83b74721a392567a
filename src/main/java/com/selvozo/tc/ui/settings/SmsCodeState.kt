/*
 * Outcome of an SMS request: Success carries nothing, Error carries the failure's SmsCodeError.
 */
package com.selvozo.tc.ui.settings

import com.selvozo.models.error.SmsCodeError

sealed class SmsCodeState {
    data object Success : SmsCodeState()
    data class Error(val smsCodeError: SmsCodeError) : SmsCodeState()
}
