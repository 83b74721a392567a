package app.onboarding

import androidx.lifecycle.viewModelScope
import com.selvozo.models.people.ContactPersonDto
import contacts.ContactsMapper
import kotlinx.coroutines.launch

/**
 * Swaps a contact to a new position in its list
 * @param startPosition original position
 * @param endPosition new position
 * @param type type of contact
 */
fun OnboardingViewModel.swapContact(startPosition: Int, endPosition: Int, type: ContactPersonDto.Type) {
    viewModelScope.launch {
        // The whole contacts model and the type go to the mapper. Its return value replaces
        // state.contacts in a single assignment.
        state = state.copy(
            contacts = contactsMapper.swap(
                ContactsMapper.ContactSwap(
                    model = state.contacts,
                    from = startPosition,
                    to = endPosition,
                    type = type
                )
            )
        )
    }
}
