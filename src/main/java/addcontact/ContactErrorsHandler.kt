/*
 * Shows phone number validation errors on the add-contact form. Each error becomes a translated
 * message, and the messages are joined into one error text on the phone input.
 */
package addcontact

import app.binding.AddContactBinding
import app.phone.number.PhoneNumberError
import arrow.core.NonEmptyList
import com.selvozo.crow.onboarding.contacts.add.OnBoardingAddContactDialogFragment
import com.selvozo.R

class ContactErrorsHandler(
    private val binding: AddContactBinding,
    private val fragment: OnBoardingAddContactDialogFragment
) : Function1<NonEmptyList<PhoneNumberError>, Unit> {
    /**
     * The when covers every PhoneNumberError case without an else, so adding a case to that type
     * stops this from compiling until the case is mapped.
     */
    override fun invoke(phoneErrors: NonEmptyList<PhoneNumberError>) {
        // Each error is mapped to a string resource id, then to its translated text
        val errors = phoneErrors.map { error ->
            when (error) {
                PhoneNumberError.Blank -> R.string.contact_errors_handler_phone_number_error_blank
                PhoneNumberError.Empty -> R.string.contact_errors_handler_phone_number_error_empty
                is PhoneNumberError.InvalidCountryCode -> R.string.contact_errors_handler_phone_number_error_invalid_country_code
                is PhoneNumberError.InvalidForRegion -> R.string.contact_errors_handler_phone_number_error_blank
                is PhoneNumberError.InvalidFormat -> R.string.contact_errors_handler_phone_number_error_invalid_country_code
            }.let {
                fragment.translation.getStringById(it)
            }
        }
        // joinToString uses its default comma-and-space separator, so two errors show as one line.
        binding.phoneNumberInput.setError(errors.joinToString())
    }
}
