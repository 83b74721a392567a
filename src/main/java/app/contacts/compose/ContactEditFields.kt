package app.contacts.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import app.panel.ui.AppTheme
import com.selvozo.ui.people.contacts.model.ContactDetailUiModel
import com.selvozo.ui.people.contacts.model.PhoneNumberUiModel

/**
 * The contact edit form: user name, phone numbers and, for contact administrators, the delete
 * card. Every edit hands onContactChanged a modified copy of contact. Adding a phone fills the
 * first empty slot, home before work, with the default prefix (as ContactDetailViewModel does).
 * onNavigateUp is accepted from the caller; the form itself never leaves the screen.
 */
@Composable
fun ContactEditFields(
    contact: ContactDetailUiModel,
    onContactChanged: (ContactDetailUiModel) -> Unit,
    focusRequester: FocusRequester,
    onDeleteClick: () -> Unit,
    resources: AppTheme,
    onNavigateUp: () -> Unit,
) {
    Column(Modifier.focusRequester(focusRequester)) {
        resources.UserNamePageContent(
            userName = contact.userName,
            onUserNameChange = { onContactChanged(contact.copy(userName = it)) },
            onDone = {},
        )
        val phones = contact.phoneNumbers
        PhoneNumbersSection(
            phoneNumbers = phones,
            updateContact = { onContactChanged(contact.copy(phoneNumbers = it)) },
            addNewPhone = {
                when {
                    phones.homePhone == null ->
                        onContactChanged(contact.copy(phoneNumbers = phones.copy(homePhone = PhoneNumberUiModel(phones.defaultPrefix))))
                    phones.workPhone == null ->
                        onContactChanged(contact.copy(phoneNumbers = phones.copy(workPhone = PhoneNumberUiModel(phones.defaultPrefix))))
                }
            },
        )
        ContactDetailBody(contact, onDeleteClick, canEdit = contact.canAdministerContacts)
    }
}
