/*
 * Announces a contact list change. When the model carries changes, it launches a coroutine that
 * picks a message by change type, shows it as a snackbar, and then runs the dismiss callback.
 */
package app.onboarding.contacts

import androidx.compose.material3.SnackbarHostState
import com.selvozo.crow.R
import androidx.compose.runtime.MutableState
import localization.StringProvider
import com.selvozo.domain.people.model.Changes
import com.selvozo.domain.people.model.ContactModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun ContactChangeEffect(
    contactModel: ContactModel,
    scope: CoroutineScope,
    snackbarHostState: SnackbarHostState,
    stringProvider: StringProvider,
    onDismissState: MutableState<() -> Unit>,
) {
    val changes = contactModel.changesInList
    if (changes != null) {
        // Every call made while changes are present launches its own coroutine.
        scope.launch {
            val message = when (changes.changeType) {
                Changes.EDIT ->
                    stringProvider.getFormattedStringById(
                        R.string.variable_updated_format,
                        changes.name
                    )

                Changes.INSERT,
                Changes.DELETE ->
                    stringProvider.getStringById(R.string.monitoring_center_updated)
            }
            snackbarHostState.showSnackbar(message)
            // Runs only after showSnackbar returns, which waits until the snackbar is dismissed.
            // The callback is read from the state at that moment, not at launch.
            onDismissState.value()
        }
    }
}
