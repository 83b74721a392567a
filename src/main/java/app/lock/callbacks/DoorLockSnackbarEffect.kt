/*
 * Shows a short snackbar for a lock save result and then runs the dismissal callback. It launches
 * its own coroutine in the given scope instead of being composed, so each call queues one
 * snackbar.
 */
package app.lock.callbacks

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.State
import app.locks.SaveResult
import com.selvozo.crow.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import localization.StringProvider

fun DoorLockSnackbarEffect(
    scope: CoroutineScope,
    saveResult: SaveResult,
    stringProvider: StringProvider,
    property: Int,
    snackbarHostState: SnackbarHostState,
    onDismissed: State<() -> Unit>
) {
    scope.launch {
        // This when is used as a value, so it must cover every SaveResult case; only the length
        // case uses property, which is formatted into the string.
        val message2: String = when (saveResult) {
            is SaveResult.ApiErrorResult -> stringProvider.getStringById(saveResult.errorResourceId)
            SaveResult.LockNameLengthResult -> stringProvider.getFormattedString(R.string.suffix, property)
        }
        // showSnackbar suspends until the snackbar is dismissed or times out, so onDismissed runs
        // only after that, and reading the State then calls its latest lambda.
        snackbarHostState.showSnackbar(message2, duration = SnackbarDuration.Short)
        onDismissed.value()
    }
}
