/*
 * Removes one contact from the onboarding state and gives its slot back to the allowance for its
 * type, inside a coroutine on the view model scope. The contacts loading flag is set around the
 * update. The type decides which list loses the entry at the given index and which remaining count
 * grows by one, and the total contact number drops by one.
 */
package app.onboarding

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import onboarding2.withoutIndex
import com.selvozo.models.people.ContactPersonDto

fun OnboardingViewModel.deleteContact(index: Int, type: ContactPersonDto.Type) {
    viewModelScope.launch {
        setContactsLoading(true)

        val currentContacts = getState().contacts
        // The remaining count for the chosen type always grows by one, whatever the list passed
        // through withoutIndex holds. For example, NEIGHBOUR with leftNeighbours 3 gives 4.
        val newContacts = when (type) {
            ContactPersonDto.Type.PERMANENT -> currentContacts.copy(
                residents = withoutIndex(index, currentContacts.residents),
                contactLefts = currentContacts.contactLefts.copy(
                    leftResidents = currentContacts.contactLefts.leftResidents + 1
                )
            )
            ContactPersonDto.Type.NEIGHBOUR -> currentContacts.copy(
                neighbours = withoutIndex(index, currentContacts.neighbours),
                contactLefts = currentContacts.contactLefts.copy(
                    leftNeighbours = currentContacts.contactLefts.leftNeighbours + 1
                )
            )
            ContactPersonDto.Type.ICE -> currentContacts.copy(
                otherContacts = withoutIndex(index, currentContacts.otherContacts),
                contactLefts = currentContacts.contactLefts.copy(
                    leftOtherContacts = currentContacts.contactLefts.leftOtherContacts + 1
                )
            )
        }

        // contactNumber is taken from the snapshot read before the when, so one call lowers it by
        // exactly one. State is read again here, so fields other than contacts keep their current
        // values.
        setState(
            getState().copy(
                contacts = newContacts.copy(
                    contactNumber = currentContacts.contactNumber - 1
                )
            )
        )
        setContactsLoading(false)
    }
}
