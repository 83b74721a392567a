/*
 * Wraps the view model as a no-argument callback that calls clearError() on each invocation.
 */
package app.contacts.compose

import com.selvozo.ui.people.contacts.detail.ContactDetailViewModel

class ContactDetailCloseAction(
    private val viewModel: ContactDetailViewModel
) : () -> Unit {

    override fun invoke() {
        viewModel.clearError()
    }
}
