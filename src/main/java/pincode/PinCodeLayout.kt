/*
 * Draws a PIN-entry column whose contents come from three inputs: pinEvent picks the icon and the
 * description, armingStatus picks how a failure is shown, and pin drives both the dots and where
 * the next key lands. No PIN state is kept here, so the caller must apply each onInput to pin, or
 * the next digit would target the same slot again. The one side effect is a snackbar launched from
 * composition when armingStatus is a failure other than WrongPin.
 */
package pincode

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.panel.ui.AppTheme
import app.panel.ui.JupiterContext
import arming.state.ArmingState
import arming.state.FailureReason
import com.selvozo.R
import com.selvozo.ui.panelstate.model.PinEvent
import com.selvozo.utils.displaymetrics.Density
import kotlinx.collections.immutable.ImmutableList

/**
 * The PIN screen's body, top to bottom: cancel, a progress indicator while showSuccessFeedback
 * holds, the event's icon (above SMALL screens only), the event's description, the PIN dots, a
 * wrong-PIN message and the keypad. Other failures are shown in the snackbar.
 * A digit key fills the first empty position and delete clears the last filled one; each is
 * reported through onInput as (position, key), an empty key meaning a cleared position.
 */
@Composable
internal fun PinCodeLayout(
    onCancel: () -> Unit,
    density: Density,
    pinEvent: PinEvent,
    pin: ImmutableList<String>,
    armingStatus: ArmingState,
    onInput: (number: Int, key: String) -> Unit,
    showSuccessFeedback: State<Boolean>,
    snackbarHostState: SnackbarHostState,
) {
    JupiterContext {
        Column(
            modifier = Modifier.fillMaxSize().testTag("PinCode.Screen"),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            TextButton(
                onClick = onCancel,
                modifier = Modifier
                    .align(Alignment.Start)
                    .padding(start = 16.dp, top = 12.dp)
                    .testTag("PinCode.Screen.Cancel"),
            ) {
                Text(string(R.string.cancel))
            }

            // Reading value during composition subscribes to the State, so the indicator appears
            // and disappears as the caller flips it, with no new parameters.
            if (showSuccessFeedback.value) {
                CircularProgressIndicator(modifier = Modifier.size(24.dp))
            }

            // Density is compared by order, so the icon is left out at SMALL and at any lower
            // density; the description below is still shown.
            if (density > Density.SMALL) {
                // Drawables pin_code_content_arming_arm, _arming_arm_partial, _arming_disarm,
                // _locking_lock and _locking_unlock; the annex events reuse arm and disarm.
                val iconId = when (pinEvent) {
                    PinEvent.Arming.Arm, PinEvent.Arming.AnnexArm -> R.drawable.pin_code_content_arming_arm
                    PinEvent.Arming.ArmPartial -> R.drawable.pin_code_content_arming_arm_partial
                    PinEvent.Arming.Disarm, PinEvent.Arming.AnnexDisarm -> R.drawable.pin_code_content_arming_disarm
                    is PinEvent.Locking.Lock -> R.drawable.pin_code_content_locking_lock
                    is PinEvent.Locking.Unlock -> R.drawable.pin_code_content_locking_unlock
                }
                Image(
                    painter = painterResource(iconId),
                    contentDescription = null,
                    modifier = Modifier.testTag("PinCode.Screen.Icon"),
                )
            }

            // Uses the same grouping as the icon, so each annex event gets the same text as its
            // plain counterpart; unlike the icon, this text is shown at every density.
            val infoId = when (pinEvent) {
                PinEvent.Arming.Arm, PinEvent.Arming.AnnexArm -> R.string.pin_code_content_arming_arm
                PinEvent.Arming.ArmPartial -> R.string.pin_code_content_arming_arm_partial
                PinEvent.Arming.Disarm, PinEvent.Arming.AnnexDisarm -> R.string.pin_code_content_arming_disarm
                is PinEvent.Locking.Lock -> R.string.pin_code_content_locking_lock
                is PinEvent.Locking.Unlock -> R.string.pin_code_content_locking_unlock
            }
            Text(
                text = string(infoId),
                modifier = Modifier.padding(horizontal = 24.dp).testTag("PinCode.Screen.Info"),
                style = typography.title,
                textAlign = TextAlign.Center,
            )

            BoxWithConstraints(modifier = Modifier.padding(top = 8.dp)) {
                // Empty strings become null, so PinDotsContent receives null for each unfilled
                // slot; for example ["4", "", "", ""] becomes ["4", null, null, null]. Its result
                // is then invoked with this BoxWithConstraints scope.
                PinDotsContent(pin.map { it.ifEmpty { null } }, AppTheme)(this)
            }

            // Any state other than ArmingState.Failure yields null here, so it produces neither
            // the inline error nor the snackbar.
            val failure = (armingStatus as? ArmingState.Failure)?.failureReason
            // A wrong PIN is reported inline, in the error colour, instead of through the
            // snackbar.
            if (failure == FailureReason.WrongPin) {
                Text(
                    text = string(R.string.pin_code_content_error_title),
                    modifier = Modifier.padding(horizontal = 24.dp).testTag("PinCode.Screen.Error"),
                    color = colors.foreground.error,
                    textAlign = TextAlign.Center,
                )
                Text(
                    text = string(R.string.pin_code_content_error_subtitle),
                    modifier = Modifier.padding(horizontal = 24.dp).testTag("PinCode.Screen.ErrorDescription"),
                    color = colors.foreground.error,
                    textAlign = TextAlign.Center,
                )
            } else if (failure != null) {
                // ConnectionProblem has its own message, and every other reason except WrongPin
                // shares the second one; the string is resolved here, outside the coroutine.
                val message = string(
                    if (failure == FailureReason.ConnectionProblem) R.string.pin_code_content_051b
                    else R.string.pin_code_content_05ac,
                )
                // Keyed on armingStatus, so the snackbar is launched once per failure state rather
                // than on every recomposition; a new, unequal failure restarts it, and leaving
                // this branch cancels the coroutine.
                LaunchedEffect(armingStatus) {
                    snackbarHostState.showSnackbar(message)
                }
            }

            // Keys edit pin by position: with pin ["1", "2", "", ""], digit 7 calls onInput(2,
            // "7") and Delete calls onInput(1, ""). A digit on a full pin, or Delete on an empty
            // one, finds index -1, which takeIf drops, so onInput is not called.
            KeypadGrid(
                modifier = Modifier.padding(horizontal = 52.dp).width(300.dp),
                onKey = { key ->
                    when (key) {
                        is KeypadAction.Numeric -> pin.indexOfFirst { it.isEmpty() }
                            .takeIf { it >= 0 }
                            ?.let { onInput(it, key.number.toString()) }
                        is KeypadAction.Delete -> pin.indexOfLast { it.isNotEmpty() }
                            .takeIf { it >= 0 }
                            ?.let { onInput(it, "") }
                    }
                },
            )
        }
    }
}
