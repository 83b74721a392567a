/*
 * Shows the BrameNia telemetry setting as a page with a header and a single toggle, and turns each
 * ApiError arriving on a shared flow into a short snackbar. ErrorHandling maps each error to a
 * string resource id, resolves it through StringProvider, and shows the text on the given
 * SnackbarHostState. BrameNiaSwitch only renders the state and options it is given, and hands
 * every toggle change back to its caller.
 */
package app.bramenia

import androidx.compose.foundation.layout.Arrangement
import com.selvozo.crow.R
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.testTag
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.media.ErrorStringMapper
import app.panel.ui.ContactsDimens
import app.panel.ui.JupiterContext
import app.paging.withSemantics
import app.ui2.JupiterPage
import app.ui2.ToggleListItem
import app.ui2.showHeader
import com.selvozo.models.error.ApiError
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import localization.StringProvider

@Composable
fun ErrorHandling(
    channel: MutableSharedFlow<ApiError>,
    strings: StringProvider,
    snackbarHostState: SnackbarHostState
) {
    val scope = rememberCoroutineScope()
    // Each error gets its own coroutine because showSnackbar suspends until the snackbar is
    // dismissed or times out, so collect can take the next error at once.
    val onError: suspend (ApiError) -> Unit = { apiError ->
        scope.launch {
            val stringRes = ErrorStringMapper.apiErrorMessageId(apiError)
            val resolved = strings.getStringById(stringRes)
            snackbarHostState.showSnackbar(message = resolved, duration = SnackbarDuration.Short)
        }
    }
    // Errors are only collected while the lifecycle is at least STARTED
    val lifecycleOwner = LocalLifecycleOwner.current
    val minActiveState = Lifecycle.State.STARTED
    // Keyed on Unit, so the effect starts once when ErrorHandling enters composition and is
    // cancelled when it leaves; repeatOnLifecycle restarts collection each time the lifecycle
    // returns to STARTED.
    LaunchedEffect(Unit) {
        lifecycleOwner.repeatOnLifecycle(minActiveState) {
            channel.collect { onError(it) }
        }
    }
}

@Composable
fun BrameNiaSwitch(
    brameNiaEnabled: Boolean,
    isLoading: Boolean,
    onBrameNiaSwitchChange: ((Boolean) -> Unit),
    modifier: Modifier = Modifier,
) {
    JupiterContext {
        JupiterPage {
            // Description1 is shown while the setting is on and Description2 while it is off.
            val supportingText = if (brameNiaEnabled) stringResource(R.string.sendTelemetryBrameNiaDescription1) else stringResource(R.string.sendTelemetryBrameNiaDescription2)
            val title = stringResource(R.string.sendTelemetryBrameNia)
            // The test tags on this screen identify the page, its header and the toggle in UI
            // tests.
            val toggleModifier = Modifier.padding(top = ContactsDimens.defaultSpacing).testTag("BrameNia.Screen.BrameNiaToggle")
            Column(
                modifier = Modifier.withSemantics().testTag("BrameNia.Screen"),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Companion.Start
            ) {
                showHeader(
                    text = stringResource(R.string.brameNia),
                    modifier = Modifier.testTag("BrameNia.Screen.Header"),
                    description = stringResource(R.string.sendTelemetryBrameNiaDescription3)
                )

                // The toggle is disabled while isLoading is true, so no change can be sent until
                // the current state has arrived.
                ToggleListItem(
                    text = title,
                    modifier = toggleModifier,
                    checked = brameNiaEnabled,
                    isLoading = isLoading,
                    enabled = !isLoading,
                    supportingText = supportingText,
                    onCheckedChange = {
                        onBrameNiaSwitchChange(it)
                    },
                )
            }
        }
    }
}
