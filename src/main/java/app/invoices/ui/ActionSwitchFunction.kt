package app.invoices.ui

import com.selvozo.ui.people.contacts.model.PhoneNumberUiModel
import com.selvozo.ui.people.contacts.model.PhoneNumbersUiModel

// Stores the entered prefix and phone number as the primary number of
// [currentState] and hands the result to [setViewModel].
class ActionSwitchFunction(
    private val setViewModel: (PhoneNumbersUiModel) -> Unit,
    private val currentState: PhoneNumbersUiModel,
) : (String, String) -> Unit {

    override fun invoke(prefix: String, phone: String) {
        // currentState is fixed at construction, so every call builds from that same snapshot.
        val forwarded = PhoneNumberUiModel(prefix, phone)
        // copy changes only primaryNumber and keeps every other field.
        setViewModel(currentState.copy(primaryNumber = forwarded))
    }
}
