/*
 * Models each way a contact form can fail validation, with one subclass per field plus a missing
 * contact type, and turns each into an Android string resource id for display. Name errors carry a
 * validated-name result and phone errors carry a PhoneNumberError. getErrorMessage picks the
 * resource inline for the two names and hands the three phone fields to ErrorStringMapper, so
 * mobile, home and work numbers share one phone mapping.
 */
package contactform

import androidx.annotation.StringRes
import app.phone.number.PhoneNumberError
import validation.ErrorMessage
import com.selvozo.R

sealed class ContactFormError {
    data class FirstName(val error: ErrorMessage.ValidatedName): ContactFormError()
    data class LastName(val error: ErrorMessage.ValidatedName): ContactFormError()
    data class Mobile(val error: PhoneNumberError): ContactFormError()
    data class Home(val error: PhoneNumberError): ContactFormError()
    data class Work(val error: PhoneNumberError): ContactFormError()
    data object ContactTypeIsNull: ContactFormError()

    @StringRes
    fun getErrorMessage(): Int {
        /**
         * The when covers every sealed subclass with no else branch, so adding a subclass stops
         * compilation until it gets a branch here.
         */
        return when (this) {
            is ContactFormError.ContactTypeIsNull -> R.string.contact_type_null_error
            is ContactFormError.FirstName -> when (error) {
                ErrorMessage.ValidatedName.Invalid -> R.string.general_all_invalid
                ErrorMessage.ValidatedName.Valid -> R.string.contact_create
            }
            is ContactFormError.Home -> ErrorStringMapper.errorToStringRes(error)
            is ContactFormError.LastName -> when (error) {
                ErrorMessage.ValidatedName.Invalid -> R.string.general_all_invalid
                ErrorMessage.ValidatedName.Valid -> R.string.contacts_error_last_name
            }
            is ContactFormError.Mobile -> ErrorStringMapper.errorToStringRes(error)
            is ContactFormError.Work -> ErrorStringMapper.errorToStringRes(error)
        }
    }
}
object ErrorStringMapper {
    @StringRes
    fun errorToStringRes(error: PhoneNumberError): Int {
        // Blank and InvalidCountryCode share the generic invalid message, and InvalidForRegion and
        // InvalidFormat share the format message. Only Empty gets its own message.
        return when (error) {
            PhoneNumberError.Blank -> R.string.general_phone_number_invalid
            PhoneNumberError.Empty -> R.string.general_phone_number_empty_error
            is PhoneNumberError.InvalidCountryCode -> R.string.general_phone_number_invalid
            is PhoneNumberError.InvalidForRegion -> R.string.general_phone_number_invalid_format
            is PhoneNumberError.InvalidFormat -> R.string.general_phone_number_invalid_format
        }
    }
}
