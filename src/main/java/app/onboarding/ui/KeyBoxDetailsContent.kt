/*
 * Shows a key-box question dialog for the onboarding flow. Its checkbox mirrors and edits the key
 * box's hasCode flag, and its buttons either go back or start a delete. The state is never changed
 * in place: each toggle builds a new StateUiModel through nested copy calls and passes it to
 * onStateChange. A delete goes through the caller's onDelete, and only its success path records
 * KeyBoxDeleted and leaves the screen.
 */
package app.onboarding.ui

import androidx.compose.runtime.Composable
import com.selvozo.crow.R
import androidx.compose.runtime.MutableIntState
import app.onboarding.contacts.QuestionDialog
import app.panel.ui.AppTheme
import com.selvozo.trackingutils.DigitalOnboardingInstallationEvent
import com.selvozo.ui.onboarding.model.StateUiModel
import androidx.navigation.NavHostController as NavBackStackRefresher

@Composable
internal fun KeyBoxDetailsContent(
    key: Int,
    state: StateUiModel,
    navigator: NavBackStackRefresher,
    track: (DigitalOnboardingInstallationEvent) -> Unit,
    loader: MutableIntState,
    onStateChange: (StateUiModel) -> Unit,
    onDelete: (onSuccess: () -> Unit, onFailure: () -> Unit) -> Unit,
    strings: AppTheme,
) {
    // Writes key into the caller's shared loader on every composition of this content, not only
    // the first.
    loader.intValue = key
    // Inside onSuccess, the event is tracked before navigateUp, and onFailure does nothing, so a
    // failed delete stays on this screen.
    QuestionDialog.show(
        title = strings[R.string.dialog_kb_location_title],
        message = strings[R.string.dialog_kb_location_message],
        positive = strings[R.string.dialog_navigation_positive],
        icon = R.drawable.ic_info,
        checked = state.accessToProperty.keyBox.hasCode,
        changeListener = { checked ->
            val keyBox = state.accessToProperty.keyBox.copy(hasCode = checked)
            onStateChange(state.copy(accessToProperty = state.accessToProperty.copy(keyBox = keyBox)))
        },
        negative = null,
        positiveListener = { navigator.navigateUp() },
        negativeListener = {
            onDelete(onSuccess = {
                track(DigitalOnboardingInstallationEvent.KeyBoxDeleted)
                navigator.navigateUp()
            }, onFailure = {})
        },
        dismissListener = null,
    )
}
