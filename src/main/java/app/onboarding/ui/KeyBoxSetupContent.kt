/*
 * Hosts the key-box setup screen. Edits to the key box are folded back into a copied StateUiModel
 * through onStateChange. onNext hands off to the caller's onComplete, and only its success path
 * tracks KeyBoxAdded and navigates up.
 */
package app.onboarding.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import app.onboarding.contacts.KeyBoxScreen
import com.selvozo.trackingutils.DigitalOnboardingInstallationEvent
import com.selvozo.ui.onboarding.model.StateUiModel
import androidx.navigation.NavHostController as NavBackStackRefresher

@Composable
internal fun KeyBoxSetupContent(
    key: Int,
    state: StateUiModel,
    navigator: NavBackStackRefresher,
    track: (DigitalOnboardingInstallationEvent) -> Unit,
    loader: MutableIntState,
    onStateChange: (StateUiModel) -> Unit,
    onComplete: (onSuccess: () -> Unit) -> Unit,
) {
    // Sets the shared loader to key on every composition, as the details content does.
    loader.intValue = key
    // onSwap navigates up without calling onComplete, so leaving this way records no KeyBoxAdded
    // event.
    KeyBoxScreen(
        model = state.accessToProperty.keyBox,
        onModel = { value -> onStateChange(state.copy(accessToProperty = state.accessToProperty.copy(keyBox = value))) },
        onSwap = { navigator.navigateUp() },
        onNext = {
            onComplete(onSuccess = {
                track(DigitalOnboardingInstallationEvent.KeyBoxAdded)
                navigator.navigateUp()
            })
        },
        null,
    )
}
