package app.settings4

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Loads current panel users and publishes UI state for loading, success, and error handling.
 */
class UpdatePanelUsersContinuation(
    private val viewModel: SettingsViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    // The view model's own updatePanelUsers sets loading, then the users state, then clears
    // loading, so observers never see loading end with the old state.
    override suspend fun invoke(scope: CoroutineScope) = viewModel.updatePanelUsers()
}
