/*
 * Counts down a rule's remaining skip time once per second and shows it above the skip button,
 * hiding the whole section near the end. The count lives in remembered mutable state. A
 * LaunchedEffect keyed on the count decrements it, which relaunches the effect and forms the tick
 * loop. Derived states turn the count into visibility and a minutes label.
 */
package app.automation.details

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import com.selvozo.crow.R
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.seconds
import app.panel.ui.JupiterContext

@Composable
fun SkipSection(
    initialSeconds: Int?,
    isEnabled: Boolean,
    onSkip: () -> Unit
) {
    JupiterContext {
        // This is seeded only on first composition because remember has no keys; a later
        // initialSeconds does not reset it, and null starts it at 0.
        val remainingSeconds = remember { mutableIntStateOf(initialSeconds ?: 0) }
        val shouldShowCountdown = remember {
            derivedStateOf {
                when {
                    // With a known start, the section hides once one second or less remains; with
                    // null it always shows.
                    initialSeconds != null && remainingSeconds.value.toLong() <= 1L -> false
                    else -> true
                }
            }
        }
        val remainingMinutes = remember {
            // Minutes are whole and truncated: 125 s gives 2, and 59 s gives 0, which picks the
            // less-than-a-minute text.
            derivedStateOf { remainingSeconds.intValue.seconds.inWholeMinutes }
        }
        val countDownLabel = when {
            remainingMinutes.value < 1L -> {
                stringResource(R.string.skip_lessThanAMinute)
            }

            else -> {
                stringResource(R.string.skip_minutes, remainingMinutes.value)
            }
        }

        LaunchedEffect(remainingSeconds.intValue) {
            // With no start time, nothing ticks.
            if (initialSeconds == null) {
                return@LaunchedEffect
            }

            delay(1.seconds)
            // Decrements stop at -1: going from 0 to -1 changes the key once more, and then this
            // check fails.
            if (remainingSeconds.intValue >= 0) {
                remainingSeconds.intValue = remainingSeconds.intValue - 1
            }
        }

        AnimatedVisibility(visible = shouldShowCountdown.value) {
            Column {
                if (initialSeconds != null && remainingSeconds.intValue >= 0) {
                    Text(
                        text = countDownLabel,
                        color = colors.text.secondary,
                        style = typography.caption
                    )
                }

                SkipButtonContent(
                    enabled = isEnabled,
                    onClick = onSkip,
                )
            }
        }
    }
}
