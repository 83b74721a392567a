/*
 * Lays out the body of the add-number page: a subtitle built from the contact's full name, then
 * the contact's phone numbers via PhoneNumbersSection. Selecting a number calls onPhoneSelected,
 * and the section's add-new action calls onDismiss.
 */
package app.contacts.compose

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.panel.ui.AppTheme
import com.selvozo.ui.R
import com.selvozo.ui.people.contacts.model.ContactDetailUiModel
import com.selvozo.ui.people.contacts.model.PhoneNumbersUiModel
import com.selvozo.ui.people.permanent.common.model.fullName

class PhoneNumbersSectionContent(
    private val theme: AppTheme,
    private val contact: ContactDetailUiModel,
    private val onPhoneSelected: (PhoneNumbersUiModel) -> Unit,
    private val onDismiss: () -> Unit
) {
    @Composable
    operator fun invoke(scope: BoxScope) {
        Column {
            // The subtitle string resource is formatted with the full name, so the text follows
            // changes to contact.userName.
            Text(
                text = theme.formattedStringResource(R.string.contact_fragment_add_number_subtitle, contact.userName.fullName()),
                modifier = Modifier.padding(top = 24.dp),
                style = theme.typography().subtitle
            )
            // The section's updateContact slot receives onPhoneSelected and its addNewPhone slot
            // receives onDismiss.
            PhoneNumbersSection(
                phoneNumbers = contact.phoneNumbers,
                updateContact = onPhoneSelected,
                addNewPhone = onDismiss
            )
        }
    }
}
