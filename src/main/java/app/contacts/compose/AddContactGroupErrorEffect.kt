/*
 * Shows the model's error text in a snackbar and then runs a dismiss callback, available both as a
 * top-level function and as an invokable class. Each form launches a coroutine only when the model
 * has an error. showSnackbar suspends until the snackbar goes away, and only after that is the
 * callback read from its state holder. As a result, the callback invoked is whichever one the
 * holder holds at that moment.
 */
package app.contacts.compose

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.selvozo.ui.people.contacts.model.ContactDetailUiModel
import localization.StringProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * This is not a composable, so every call with an error present launches a fresh coroutine and
 * shows another snackbar.
 */
fun AddContactGroupErrorEffect(
    model: ContactDetailUiModel,
    scope: CoroutineScope,
    snackbarHostState: SnackbarHostState,
    resourceProvider: StringProvider,
    onDismiss: MutableState<() -> Unit>,
) {
    if (model.error != null) {
        scope.launch {
            showErrorMessage(snackbarHostState, resourceProvider, model, onDismiss)
        }
    }
}

private suspend fun showErrorMessage(
    snackbarHostState: SnackbarHostState,
    resourceProvider: StringProvider,
    model: ContactDetailUiModel,
    onDismiss: MutableState<() -> Unit>,
) {
    snackbarHostState.showSnackbar(
        message = resourceProvider.getStringById(model.error!!.message),
    )
    // The callback is read from the holder only after the snackbar ends, so a replacement set
    // while it was showing is the one that runs.
    onDismiss.value.invoke()
}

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
    /**
     * Follows the same order as the function: the message is resolved, the snackbar is shown and
     * awaited, and then the current callback is invoked.
     */
    operator fun invoke() {
        if (model.error != null) {
            scope.launch {
                val errorMsg =
                    resourceProvider.getStringById(model.error!!.message)
                snackbarHostState.showSnackbar(errorMsg)

                onDismiss.value()
            }
        }
    }
}
