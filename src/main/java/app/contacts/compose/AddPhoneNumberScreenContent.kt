/*
 * Top-level composable for adding a phone number. It owns the snackbar host state and the
 * coroutine scope and hands both to AddPhoneNumberContent inside a SnackbarScaffold. Snackbars
 * raised by the error effect therefore appear in this scaffold and are drawn through
 * ContactDetailLambda.
 */
package app.contacts.compose

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import app.panel.ui.AppTheme
import com.selvozo.ui.people.contacts.model.ContactDetailUiModel
import com.selvozo.ui.people.contacts.model.PhoneNumbersUiModel
import app.ui2.SnackbarScaffold

class AddPhoneNumberScreenContent(
    private val contact: ContactDetailUiModel,
    private val onBack: () -> Unit,
    private val onDone: () -> Unit,
    private val onDismiss: () -> Unit,
    private val onPhoneSelected: (PhoneNumbersUiModel) -> Unit,
    private val onSave: () -> Unit
) {
    @Composable
    operator fun invoke(theme: AppTheme) {
        // Remembered so that one host state survives recomposition and is shared by the scaffold
        // and the content's error effect.
        val snackbarHostState = remember { SnackbarHostState() }
        // The scope is tied to this composable, so leaving composition cancels any running
        // snackbar coroutine, and the back call that follows it then does not run.
        val scope = rememberCoroutineScope()
        SnackbarScaffold(
            snackbarHostState,
            { data -> ContactDetailLambda(0, contact)(data) },
            Modifier
        ) {
            AddPhoneNumberContent(
                onBack = onBack,
                strings = theme,
                contact = contact,
                scope = scope,
                onDone = onDone,
                onDismiss = onDismiss,
                onPhoneSelected = onPhoneSelected,
                onSave = onSave,
                snackbarHostState = snackbarHostState
            )()
        }
    }
}
