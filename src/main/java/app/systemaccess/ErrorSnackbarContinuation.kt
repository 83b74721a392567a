/*
 * Clears the pending request error, then shows that error's text in a short snackbar; it must run
 * inside a coroutine.
 */
package app.systemaccess

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.State
import com.selvozo.ui.people.twentyfourhoursusers.detail.model.TwentyFourHoursUserUiModel
import localization.StringProvider

private suspend fun errorSnackbarContinuation(
    snackbarHostState: SnackbarHostState,
    stringProvider: StringProvider,
    model: TwentyFourHoursUserUiModel,
    onErrorConsume: State<() -> Unit>,
) {
    // Runs first because showSnackbar suspends until the snackbar is dismissed.
    onErrorConsume.value.invoke() // no more error after
    // model.requestError must be non-null here, or the !! throws.
    snackbarHostState.showSnackbar(stringProvider.getStringById(model.requestError!!), duration = SnackbarDuration.Short)
}
