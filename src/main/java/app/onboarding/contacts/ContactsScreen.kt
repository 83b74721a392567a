/*
 * Sets up the per-composition state the contacts body needs, then renders that body inside a
 * snackbar host. These are a snackbar host state, a coroutine scope and a visibility flag. Each
 * recomposition builds a fresh ContactsScreenBody, but the remembered values keep their identity.
 * The body can therefore post snackbars and toggle the info panel without losing state.
 */
package app.onboarding.contacts

import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.SoftwareKeyboardController
import app.panel.ui.AppTheme
import app.ui2.SnackbarHostWithModifier
import com.selvozo.domain.people.model.ContactModel
import com.selvozo.models.people.ContactPersonDto

class ContactsScreen(
    private val contacts: ContactModel,
    private val onAddContactClick: () -> Unit,
    private val onBack: () -> Unit,
    private val onNext: () -> Unit,
    private val onDelete: (ContactPersonDto.Type, Int) -> Unit,
    private val onItemClick: (ContactPersonDto.Type, Int) -> Unit,
    private val onSwap: (ContactPersonDto.Type, Int, Int) -> Unit,
    private val consumeChanges: () -> Unit,
    private val keyboardController: SoftwareKeyboardController?,
) {
    @Composable
    fun content(theme: AppTheme) {
        // Remembering the host state keeps the same queue across recompositions. A new instance
        // each time would drop any snackbar being shown.
        val snackbarHostState = remember { SnackbarHostState() }
        // The scope is tied to this composition and is cancelled when the screen leaves.
        // ContactChangesEffect uses it to launch snackbar messages.
        val scope = rememberCoroutineScope()
        // The shared flag for the add-contact info panel starts hidden. The add button sets it to
        // true when the user cannot administer contacts.
        val isVisible = remember { mutableStateOf(false) }

        SnackbarHostWithModifier(
            snackbarHostState = snackbarHostState,
            snackbar = { snackbarData -> Snackbar(snackbarData) },
            modifier = Modifier,
        ) {
            ContactsScreenBody(
                theme = theme,
                consumeChanges = consumeChanges,
                contacts = contacts,
                scope = scope,
                snackbarHostState = snackbarHostState,
                isVisible = isVisible, onAddContactClick = onAddContactClick,
                onSwap = onSwap, onDelete = onDelete, onItemClick = onItemClick,
                keyboardController = keyboardController,
                onBack = onBack, onNext = onNext
            ).Content()
        }

    }
}
