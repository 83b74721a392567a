package result

import com.selvozo.models.error.SmsCodeError

/** The outcome of a change to the contact persons; an error carries the SMS-code error to show. */
sealed interface ContactsResult {
    data object Success : ContactsResult
    data class Error(val error: SmsCodeError) : ContactsResult
}
