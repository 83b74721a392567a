/*
 * Runs a one-shot intro animation by writing into state holders the caller owns. It raises the key
 * tag, blanks the keypad, then steps through the status array every 900 ms, wrapping round, until
 * AllRowsOn has been shown for the second time and onAnimationEnd fires.
 */
package app.keytag.picker

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.selvozo.ui.keytags.screens.startpairing.KeyPadStatus
import com.selvozo.ui.keytags.screens.startpairing.KeyTagPosition
import kotlinx.coroutines.delay

/**
 * Moves the key tag to the top, then cycles through the keypad statuses
 * until [KeyPadStatus.AllRowsOn] has been shown twice.
 */
suspend fun KeypadAndKeyTagAnimationLoop(
    colorsForEachKeyPadStatus: Array<KeyPadStatus>,
    onAnimationEnd: () -> Unit,
    tagPositionState: MutableState<KeyTagPosition>,
    keypadStatusState: MutableState<KeyPadStatus>,
    selectedKeyPadStatusIndexState: MutableIntState
) {
    delay(1000)
    tagPositionState.value = KeyTagPosition.Top
    delay(1650)
    var cycleCount = 0
    keypadStatusState.value = KeyPadStatus.AllRowsOff
    // Starts at the caller's current index, not at entry 0; an empty array throws here.
    var loopValue = colorsForEachKeyPadStatus[selectedKeyPadStatusIndexState.intValue]
    delay(900)
    while (true) {
        keypadStatusState.value = loopValue
        // With [AllRowsOff, X, AllRowsOn] starting at index 0, AllRowsOn shows at steps 3 and 6,
        // and the loop ends with the index left at 2. Without AllRowsOn in the array, only
        // cancelling the coroutine stops the loop.
        if (keypadStatusState.value == KeyPadStatus.AllRowsOn) {
            cycleCount++
            if (cycleCount >= 2) {
                onAnimationEnd()
                break
            }
        }
        selectedKeyPadStatusIndexState.intValue =
            (selectedKeyPadStatusIndexState.intValue + 1) %
                colorsForEachKeyPadStatus.size
        loopValue = colorsForEachKeyPadStatus[selectedKeyPadStatusIndexState.intValue]
        delay(900)
    }
}
