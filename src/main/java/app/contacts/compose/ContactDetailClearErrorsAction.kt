/*
 * Callback that sets showErrorAlert to false in contactDetailState; update copies the current
 * state, so every other field keeps its value.
 */
package app.contacts.compose

import com.selvozo.ui.people.contacts.detail.ContactDetailViewModel
import kotlinx.coroutines.flow.update

class ContactDetailClearErrorsAction(
    private val viewModel: ContactDetailViewModel
) : () -> Unit {

    override fun invoke() {
        viewModel.contactDetailState.update { current ->
            current.copy(
                showErrorAlert = false,
            )
        }
    }
}
