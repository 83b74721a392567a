/*
 * State of a failed add, carrying the SMS code error that caused it.
 */
package com.selvozo.crow.onboarding.contacts.add

import com.selvozo.models.error.SmsCodeError

sealed class AddContactState {

    data class AddFailed(val apiError: SmsCodeError) : AddContactState()
}
