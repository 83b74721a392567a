/*
 * Pushes a phone prefix into the phone input's state as its country code; a null prefix clears the
 * code, and nothing happens while the input has no state.
 */
package addcontact

import app.binding.AddContactBinding
import app.phone.number.PhonePrefix

class PhoneNumberUpdater(
    private val binding: AddContactBinding
) : Function1<PhonePrefix?, Unit> {
    override fun invoke(prefix: PhonePrefix?) {
        val newPrefix = prefix?.value

        binding.phoneNumberInput.apply {
            this.binding.state?.let { current ->
                if (current == current.copy(countryCode = newPrefix)) return
                val updated = current.copy(countryCode = newPrefix)
                this.binding.setState(updated)
                this.binding.executePendingBindings()
            }
        }
    }
}
