/*
 * Renders the add-number screen body and reacts to errors on the contact model. It draws a tagged
 * ContentSurface that holds the scaffold content. It then keys a LaunchedEffect on contact.error,
 * so each new error starts ErrorSnackbarEffect, which shows the message in the shared
 * SnackbarHostState and afterwards calls onBack.
 */
package app.contacts.compose

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.panel.ui.AppTheme
import com.selvozo.ui.people.contacts.model.ContactDetailUiModel
import com.selvozo.ui.people.contacts.model.PhoneNumbersUiModel
import kotlinx.coroutines.CoroutineScope
import app.ui2.ContentSurface
import app.paging.withSemantics

class AddPhoneNumberContent(
    private val onBack: () -> Unit,
    private val strings: AppTheme,
    private val contact: ContactDetailUiModel,
    private val scope: CoroutineScope,
    private val onDone: () -> Unit,
    private val onDismiss: () -> Unit,
    private val onPhoneSelected: (PhoneNumbersUiModel) -> Unit,
    private val onSave: () -> Unit,
    private val snackbarHostState: SnackbarHostState
) {
    @Composable
    operator fun invoke() {
        // Latest back callback, invoked once the error snackbar has been shown
        val dismissCb = rememberUpdatedState(onBack)
        ContentSurface(
            Modifier.withSemantics().testTag("Contact.Add.Phone.Screen")
        ) {
            // The callbacks are remapped: the scaffold's onBack receives onDone, onCancel receives
            // onDismiss and onDismiss receives onSave.
            AddPhoneNumberScaffoldContent(
                theme = strings,
                onBack = onDone,
                onCancel = onDismiss,
                contact = contact,
                onPhoneSelected = onPhoneSelected,
                onDismiss = onSave
            )()
        }
        val stringProvider = strings.stringProvider()
        // Because the effect is keyed on the error value, it restarts only when the error changes,
        // so an unchanged error across recompositions shows no second snackbar.
        LaunchedEffect(contact.error) {
            ErrorSnackbarEffect(contact, scope, snackbarHostState, stringProvider, dismissCb)()
        }
    }
}
