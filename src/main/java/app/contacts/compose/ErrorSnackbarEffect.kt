/*
 * Starts the error snackbar when the contact model carries an error. invoke only checks
 * model.error and, if it is set, launches ErrorSnackbarMessageEffect on the supplied scope, then
 * returns at once.
 */
package app.contacts.compose

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.State
import com.selvozo.ui.people.contacts.model.ContactDetailUiModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import localization.StringProvider

class ErrorSnackbarEffect(
    private val model: ContactDetailUiModel,
    private val scope: CoroutineScope,
    private val snackbarHostState: SnackbarHostState,
    private val resolver: StringProvider,
    private val dismissCallback: State<() -> Unit>
) {
    operator fun invoke() {
        // This check is what makes the !! in ErrorSnackbarMessageEffect hold; with no error,
        // nothing is launched and the back callback is never called.
        if (model.error != null) {
            scope.launch {
                ErrorSnackbarMessageEffect(
                    snackbarHostState = snackbarHostState,
                    resolver = resolver,
                    model = model,
                    dismissCallback = dismissCallback
                )()
            }
        }
    }
}
