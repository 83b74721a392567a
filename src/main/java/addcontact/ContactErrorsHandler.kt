package addcontact

import app.binding.AddContactBinding
import app.phone.number.PhoneNumberError
import arrow.core.NonEmptyList
import com.selvozo.crow.onboarding.contacts.add.OnBoardingAddContactDialogFragment

class ContactErrorsHandler(
    private val binding: AddContactBinding,
    private val fragment: OnBoardingAddContactDialogFragment
) : Function1<NonEmptyList<PhoneNumberError>, Unit> {
    /**
     * Every error is shown at once, its texts joined with the default ", " separator into one
     * error string; several error kinds share the same text.
     */
    override fun invoke(phoneErrors: NonEmptyList<PhoneNumberError>) {
        // Each error is mapped to a string resource id, then to its translated text
        val errors = phoneErrors.map { error ->
            when (error) {
                PhoneNumberError.Blank -> 2132019168
                PhoneNumberError.Empty -> 2132019166
                is PhoneNumberError.InvalidCountryCode -> 2132019167
                is PhoneNumberError.InvalidForRegion -> 2132019168
                is PhoneNumberError.InvalidFormat -> 2132019167
            }.let {
                fragment.translation.getStringById(it)
            }
        }
        binding.phoneNumberInput.setError(errors.joinToString())
    }
}
