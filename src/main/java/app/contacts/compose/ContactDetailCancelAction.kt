/*
 * Wraps the view model as a no-argument callback that calls nextStep() on each invocation.
 */
package app.contacts.compose

import com.selvozo.ui.people.contacts.detail.ContactDetailViewModel

class ContactDetailCancelAction(
    private val viewModel: ContactDetailViewModel
) : () -> Unit {

    override fun invoke() {
        viewModel.nextStep()
    }
}
