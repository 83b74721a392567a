/*
 * Shows one error message in a snackbar and then runs the dismiss callback.
 */
package app.contacts.compose

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.State
import com.selvozo.ui.people.contacts.model.ContactDetailUiModel
import localization.StringProvider

class ErrorSnackbarMessageEffect(
    private val snackbarHostState: SnackbarHostState,
    private val resolver: StringProvider,
    private val model: ContactDetailUiModel,
    private val dismissCallback: State<() -> Unit>
) {
    suspend operator fun invoke() {
        // The error's message is used as a string id.
        val message = resolver.getStringById(model.error!!.message)
        snackbarHostState.showSnackbar(message)
        // showSnackbar suspends until the snackbar is dismissed or times out, so this runs only
        // after that; if the coroutine is cancelled while the snackbar is showing, this call is
        // skipped.
        dismissCallback.value()
    }
}
