/*
 * Hosts PIN entry inside a snackbar scaffold clipped to rounded top corners. It passes the pin,
 * the event, the arming state and the callbacks down to PinCodeLayout. One snackbar host state is
 * kept across recompositions and shared with the layout. When the arming state is Success, a
 * feedback flag becomes true and onSuccess runs once.
 */
package pincode

import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import arming.state.ArmingState
import com.selvozo.ui.panelstate.model.PinEvent
import com.selvozo.utils.displaymetrics.Density
import com.selvozo.utils.displaymetrics.displayMetrics
import app.ui2.SnackbarScaffold as JupiterScaffold
import androidx.compose.material3.Snackbar
import app.panel.ui.JupiterContext
import kotlinx.collections.immutable.ImmutableList

@Composable
internal fun PinScreen(
    pin: ImmutableList<String>,
    pinEvent: PinEvent,
    armingStatus: ArmingState,
    onInput: (number: Int, key: String) -> Unit,
    onCancel: () -> Unit,
    onSuccess: () -> Unit,
    modifier: Modifier,
) {
    JupiterContext {
        // remember keeps the same host state across recompositions, so messages already queued
        // survive redraws.
        val snackbarHostState = remember { SnackbarHostState() }
        // Keyed on armingStatus, so the producer reruns on every change. The flag starts false
        // before the first run and is true only while the state is Success. The State object
        // itself is passed down for the layout to read.
        val showSuccessFeedback = produceState(initialValue = false, armingStatus) {
            value = armingStatus == ArmingState.Success
        }
        val density: Density = displayMetrics.density
        // Only the top corners are rounded
        val shape = RoundedCornerShape(topStart = 30.dp, topEnd = 30.dp)
        // The clip comes first, so the rectangular background is cut to the rounded top shape.
        JupiterScaffold(
            snackbarHostState = snackbarHostState,
            snackbar = { snackbarData ->
                Snackbar(snackbarData)
            },
            modifier = modifier
                .clip(shape)
                .background(colors.surface.primary, RectangleShape),
            content = {
                PinCodeLayout(
                    onCancel = onCancel,
                    density = density,
                    pinEvent = pinEvent,
                    pin = pin,
                    armingStatus = armingStatus,
                    onInput = onInput,
                    showSuccessFeedback = showSuccessFeedback,
                    snackbarHostState = snackbarHostState,
                )
            },
        )
        // The effect exists only while the state is Success. Leaving Success removes it, so a
        // later Success calls onSuccess again.
        if (armingStatus == ArmingState.Success) {
            // Holds the newest onSuccess, so a new lambda from the caller is used without
            // restarting the effect.
            val currentOnSuccess by rememberUpdatedState(onSuccess)
            // Keyed on armingStatus, so it runs once per entry into Success.
            LaunchedEffect(armingStatus) {
                currentOnSuccess()
            }
        }
    }
}
