/*
 * Lays out the contacts onboarding page. A weighted, scrollable column holds the title, the intro
 * text, an optional empty-state message, the add button and the contact sections. Below it sit a
 * fixed Back/Next row and an animated info panel. The isVisible state, created by the caller,
 * links the add button to that panel. The same scope and snackbar host are handed to
 * ContactChangesEffect, which reports contact changes and calls consumeChanges.
 */
package app.onboarding.contacts

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.unit.dp
import contacts2.ContactSections
import contacts2.ContactChangesEffect
import app.panel.ui.AppTheme
import app.panel.ui.ContactsDimens
import app.ui2.Button
import app.ui2.SingleMessage
import com.selvozo.R
import com.selvozo.domain.people.model.ContactModel
import com.selvozo.jupiter.component.ButtonSize
import com.selvozo.jupiter.component.ButtonType
import com.selvozo.jupiter.component.InformationType
import com.selvozo.models.people.ContactPersonDto
import kotlinx.coroutines.CoroutineScope

class ContactsScreenBody(
    private val theme: AppTheme,
    private val consumeChanges: () -> Unit,
    private val contacts: ContactModel,
    private val scope: CoroutineScope,
    private val snackbarHostState: SnackbarHostState,
    private val isVisible: MutableState<Boolean>,
    private val onAddContactClick: () -> Unit,
    private val onSwap: (ContactPersonDto.Type, Int, Int) -> Unit,
    private val onDelete: (ContactPersonDto.Type, Int) -> Unit,
    private val onItemClick: (ContactPersonDto.Type, Int) -> Unit,
    private val keyboardController: SoftwareKeyboardController?,
    private val onBack: () -> Unit,
    private val onNext: () -> Unit,
) {
    @Composable
    fun Content() {
        with(theme) {

            Column(
                modifier = Modifier.fillMaxWidth().padding(top = 16.dp)
            ) {
                // weight(1f) gives this column all the height the button row does not use. The
                // content scrolls while Back and Next stay pinned at the bottom.
                Column(
                    modifier = Modifier.weight(1f).verticalScroll(rememberScrollState())
                ) {
                    Text(
                        text = AppTheme.getString(R.string.onboarding_contacts_account_associates_title),
                        modifier = Modifier.padding(horizontal = ContactsDimens.horizontalPadding),
                        style = AppTheme.typography.title
                    )
                    Text(
                        text = AppTheme.getString(R.string.message_onboarding_contacts),
                        modifier = Modifier.padding(top = 12.dp)
                            .padding(horizontal = ContactsDimens.horizontalPadding),
                        color = AppTheme.colors.text.secondary,
                        style = AppTheme.typography.body
                    )

                    // With zero residents, an important notice appears here, and the Next button
                    // below is disabled by the same check.
                    if (contacts.residents.isEmpty()) {
                        SingleMessage(
                            message = AppTheme.getString(R.string.onboarding_contacts_none),
                            modifier = Modifier.padding(top = 12.dp)
                                .padding(horizontal = ContactsDimens.horizontalPadding),
                            type = InformationType.IMPORTANT
                        )
                    }
                    AddContactButton(
                        canAdministerContacts = contacts.canAdministerContacts,
                        onClick = {
                            if (contacts.canAdministerContacts) {
                                onAddContactClick()
                            } else {
                                isVisible.value = true
                            }
                        },
                        modifier = Modifier.padding(top = 24.dp)
                            .padding(horizontal = ContactsDimens.horizontalPadding)
                    )
                    ContactSections(
                        contacts = contacts,
                        onSwap = onSwap,
                        onDelete = onDelete,
                        onItemClick = onItemClick,
                        modifier = Modifier.fillMaxWidth()
                    )
                }
                Row(
                    modifier = Modifier.padding(top = 16.dp, bottom = 36.dp)
                        .padding(horizontal = ContactsDimens.horizontalPadding)
                ) {
                    // Hiding the keyboard before onBack keeps it from staying open over the
                    // previous step.
                    Button(
                        text = AppTheme.getString(R.string.onboarding_back_cta),
                        buttonType = ButtonType.Secondary,
                        buttonSize = ButtonSize.Large,
                        onClick = {
                            keyboardController?.hide()
                            onBack()
                        }
                    )
                    Spacer(Modifier.weight(1f))
                    // Next is enabled only when residents holds at least one entry. An empty list
                    // keeps it disabled, so onNext cannot fire.
                    Button(
                        text = AppTheme.getString(R.string.action_next),
                        buttonType = ButtonType.Primary,
                        buttonSize = ButtonSize.Large,
                        onClick = {
                            keyboardController?.hide()
                            onNext()
                        },
                        enabled = contacts.residents.isNotEmpty()
                    )
                }
                // AddContactInfo receives the MutableState itself rather than its value, so it can
                // write back to the same flag the add button sets.
                AnimatedVisibility(visible = isVisible.value) {
                    AddContactInfo(isVisible)
                }
            }
            // The theme's resources go to ContactChangesEffect along with the remembered scope and
            // snackbar host.
            val resources = AppTheme.resources
            // Reading .value here passes the consumeChanges lambda from the latest composition,
            // even though the effect may have been started by an earlier one.
            val currentConsumeChanges = rememberUpdatedState(consumeChanges)
            // Reports contact changes in the snackbar whenever the contacts change
            ContactChangesEffect(contacts, scope, snackbarHostState, resources, currentConsumeChanges.value)
        }
    }


}
