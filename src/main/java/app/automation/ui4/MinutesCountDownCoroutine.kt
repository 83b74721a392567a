package app.automation.ui4

import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.seconds

/**
 * Counts the remaining value down by one after a one-second delay.
 */
suspend fun MinutesCountDownCoroutine(
    minutes: Int?,
    remainingSeconds: MutableIntState
        ){

    // With null minutes it returns at once, with no delay and no change to the count.
    minutes ?: return

    delay(1.seconds)

    // The count decrements only from zero or above, so it stops at -1 (0 becomes -1, then stays).
    if (remainingSeconds.intValue >= 0){
        remainingSeconds.intValue = remainingSeconds.intValue - 1
    }
}
