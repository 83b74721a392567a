/*
 * Callback that passes the current contactDetailFlow value to checkDuplicateNumber, along with
 * saveContact as the action. When that action runs is left to checkDuplicateNumber.
 */
package app.contacts.compose

import com.selvozo.ui.people.contacts.detail.ContactDetailViewModel

class ContactDetailUpdateAction(
    private val viewModel: ContactDetailViewModel
) : () -> Unit {

    override fun invoke() {
        viewModel.checkDuplicateNumber(
            input = viewModel.contactDetailFlow.value,
            action = { viewModel.saveContact() },
        )
    }
}
