/*
 * Shows the entered PIN: within the panel theme, a BoxWithConstraints padded 24 dp horizontally
 * and tagged for tests hosts PinDotsContent with the digit list.
 */
package app.pincode

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.panel.ui.PanelTheme
import kotlinx.collections.immutable.ImmutableList

@Composable
fun PinCodeContent(
    pinCode: ImmutableList<Int>,
    modifier: Modifier = Modifier,
) {
    PanelTheme {
        // BoxWithConstraints gives its content the incoming size limits, so PinDotsContent is
        // composed with those constraints in scope.
        BoxWithConstraints(
            modifier = modifier.padding(horizontal = 24.dp).testTag("PinCode.Screen.PinCode"),
        ) {
            PinDotsContent(pinCode)
        }
    }
}
