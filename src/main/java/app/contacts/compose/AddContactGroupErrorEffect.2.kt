package app.contacts.compose

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.State
import com.selvozo.ui.people.contacts.model.ContactDetailUiModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import localization.StringProvider

/**
 * Shows the model's error in a snackbar and then calls the latest dismiss callback.
 */
internal class AddContactGroupErrorEffect(
    private val model: ContactDetailUiModel,
    private val scope: CoroutineScope,
    private val snackbarHostState: SnackbarHostState,
    private val resourceProvider: StringProvider,
    private val onDismiss: State<() -> Unit>
) {
    operator fun invoke() {
        // Without an error nothing is shown and onDismiss is never called.
        if (model.error != null) {
            scope.launch {
                val errorMsg =
                    resourceProvider.getStringById(model.error!!.message)
                snackbarHostState.showSnackbar(errorMsg)

                // Reads the State at call time, so the newest callback runs. showSnackbar suspends
                // until the snackbar is dismissed, so this runs afterwards.
                onDismiss.value()
            }
        }
    }
}
