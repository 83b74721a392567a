/*
 * Wraps the view model as a no-argument callback that calls addDefaultPhoneNumber() on each
 * invocation.
 */
package app.contacts.compose

import com.selvozo.ui.people.contacts.detail.ContactDetailViewModel

class ContactDetailReloadAction(
    private val viewModel: ContactDetailViewModel
) : () -> Unit {

    override fun invoke() {
        viewModel.addDefaultPhoneNumber()
    }
}
