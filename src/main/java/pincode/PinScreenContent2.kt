/*
 * Renders one of three pieces of the PIN screen, chosen by kind, and each branch casts the values
 * it needs. Kind 0 reads a theme from captured. Kind 1 reads a contact model from captured and
 * snackbar data from receiver. Other kinds read a theme from receiver and a nullable seconds count
 * from captured. A kind paired with values of other types fails with ClassCastException during
 * composition.
 */
package pincode

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import app.panel.ui.AppTheme
import app.ui2.SnackbarComposables
import app.automation.ui4.CountDownLabel
import app.automation.ui4.MinutesCountDownCoroutine
import com.selvozo.ui.people.contacts.model.ContactDetailUiModel
import com.selvozo.R

// kind 0: label of a text button, 1: error snackbar of a contact, 2: remaining lock time countdown
class PinScreenContent2(private val kind: Int, private val captured: Any?) {

    /**
     * Always builds the countdown variant, with the remaining lock time as captured.
     */
    constructor(remainingLockTime: Int?) : this(2, remainingLockTime)

    @Composable
    operator fun invoke(receiver: Any) {
        // Any kind other than 0 or 1 falls into the countdown branch, not only 2.
        when (kind) {
            0 -> {
                val theme = captured as AppTheme
                val content: String
                content = theme.string(R.string.pin_screen_content2_01bb)
                Text(
                    content,
                    color = theme.colors.content.primary,
                    style = theme.typography.label
                )
            }
            1 -> {
                // Shows the snackbar only while the model has an error, and emits nothing
                // otherwise.
                if ((captured as ContactDetailUiModel).error != null) {
                    SnackbarComposables.ErrorSnackbar(receiver as SnackbarData)
                }
            }
            else -> {
                val theme = receiver as AppTheme
                // A null time seeds the counter with 0, and since remember has no key the counter
                // keeps its own value across recompositions.
                val remainingLockTime = captured as Int?
                val remainingSeconds = remember { mutableIntStateOf(remainingLockTime ?: 0) }
                // Whole minutes come from integer division, so 119 seconds gives 1 and 120 seconds
                // gives 2.
                val minutes = remember { derivedStateOf { remainingSeconds.intValue / 60L } }
                // Minute counts of 1 or less, including 0, use the fixed string, while larger
                // counts are formatted into the other string.
                val content: String = if (minutes.value <= 1L) {
                    theme.string(R.string.pin_screen_content2_00d0)
                } else {
                    theme.string(R.string.pin_screen_content2, minutes.value)
                }
                // Visible only with a non-null lock time and seconds still left.
                val isVisible = remember {
                    derivedStateOf { remainingLockTime != null && remainingSeconds.intValue > 0 }
                }
                // Keyed on the current seconds, so the effect restarts each time the counter
                // changes, passing the same state holder.
                LaunchedEffect(remainingSeconds.value) {
                    MinutesCountDownCoroutine(remainingLockTime, remainingSeconds)
                }
                AnimatedVisibility(visible = isVisible.value) {
                    CountDownLabel(remainingLockTime, content, remainingSeconds)
                }
            }
        }
    }
}
