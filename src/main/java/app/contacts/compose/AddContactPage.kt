/*
 * Builds a vertically scrolling contact form with name, phone numbers, a group heading with
 * subtitle, groups and actions. Each editable section gets one part of the model and a callback
 * that copies the model with only that part replaced and hands the copy to onUserChanged. The page
 * therefore holds no state of its own. Every section's edit rights come from
 * canAdministerContacts.
 */
package app.contacts.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import choices.PrimaryChoice
import choices.SecondaryChoice
import com.selvozo.ui.people.contacts.model.ContactDetailUiModel
import com.selvozo.ui.people.contacts.model.ContactGroupsUiModel
import com.selvozo.ui.people.permanent.common.model.UserNameUiModel
import jupiter.Theme

/**
 * Page content with the contact's name, phone numbers and contact group.
 */
@Composable
fun AddContactPage(
    model: ContactDetailUiModel,
    onUserChanged: (ContactDetailUiModel) -> Unit,
    editUserFocusRequester: FocusRequester,
    onPhoneNumbersAction: () -> Unit,
    theme: Theme,
    onDismiss: () -> Unit
) {
    Column(Modifier.verticalScroll(rememberScrollState())) {
        val userName = model.userName
        // The copy starts from this composition's model, so the caller must feed each new model
        // back in before the next edit builds on it.
        val onUserNameChange = { newName: UserNameUiModel ->
            onUserChanged(model.copy(userName = newName))
        }
        // Focus moves to the phone numbers section, because that is where this requester is
        // attached.
        val focusRequestedAction = { editUserFocusRequester.requestFocus(); Unit }
        UserNameSection(userName, onUserNameChange, focusRequestedAction, canEdit = model.canAdministerContacts)

        val phoneNumbers = model.phoneNumbers
        // Same copy-and-forward pattern as the name change, but for phoneNumbers.
        val onPhoneNumbersChange = PhoneNumbersChangeHandler(onUserChanged, model)

        val canAdministerContacts = model.canAdministerContacts

        // The requester must be attached to a composed node before requestFocus is called,
        // otherwise Compose throws.
        val modifier = Modifier.focusRequester(editUserFocusRequester).testTag("Contact.Add.Phone.Screen.Mobile")
        PhoneNumbersSection(phoneNumbers, onPhoneNumbersChange, onPhoneNumbersAction, modifier, canAdministerContacts, false)

        // The title resource is chosen by the theme flavor between the two choices.
        val title = theme.string(theme.flavor.select(PrimaryChoice(5), SecondaryChoice(5)))
        Text(title, Modifier.padding(top = 24.dp), style = theme.typography.sectionTitle)
        val subtitle = theme.string(2132017377)
        Text(subtitle, Modifier.padding(top = 4.dp), style = theme.typography.body)

        val contactGroup = model.contactGroup
        val contactGroupChange = { newGroups: ContactGroupsUiModel ->
            onUserChanged(model.copy(contactGroup = newGroups))
        }
        ContactGroupsSection(contactGroup, contactGroupChange, canEdit = model.canAdministerContacts)

        // Receives the whole model and the dismiss callback rather than a single part.
        ContactActionsSection(model, onDismiss, model.canAdministerContacts)
    }
}
