/*
 * Picks the toggle button's icon and content description from the current input mode, describing
 * the mode a click will switch to.
 */
package app.automation.ui

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

@Composable
fun ToggleInputIcon(isTouchInput: MutableState<Boolean>) {
    // Input mode icon
    Icon(
        imageVector = if (isTouchInput.value) U.a_2.a() else U.b_2.a(),
        contentDescription = if (isTouchInput.value) "Switch to Text Input" else "Switch to Touch Input",
    )
}
