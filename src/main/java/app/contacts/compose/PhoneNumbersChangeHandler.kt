package app.contacts.compose

import com.selvozo.ui.people.contacts.model.ContactDetailUiModel
import com.selvozo.ui.people.contacts.model.PhoneNumbersUiModel

/**
 * Replaces the contact's phone numbers and passes the updated contact on.
 */
class PhoneNumbersChangeHandler(
    private val onChange: (ContactDetailUiModel) -> Unit,
    private val uiModel: ContactDetailUiModel
) : (PhoneNumbersUiModel) -> Unit {
    override fun invoke(model: PhoneNumbersUiModel) {
        // Copies the model captured at construction, so the other fields come from that snapshot.
        val newModel = uiModel.copy(phoneNumbers = model)
        onChange(newModel)
    }
}
