/*
 * Renders the trailing radio button of an action row as a 24 dp RadioButton with a test tag,
 * showing the checked state passed in.
 */
package app.automation.ui5

import androidx.compose.foundation.layout.size
import androidx.compose.material3.RadioButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

internal class ActionRowButtonContent(private val checked: Boolean, private val highlighted: Boolean, private val onClick: () -> Unit) {
    @Composable operator fun invoke() {
        val modifier = Modifier
                .size(24.dp)
                .testTag("action-row-btn")
        // Clicks reach onClick only when the row is highlighted or already checked; otherwise they
        // do nothing.
        val next: () -> Unit = { if (highlighted || checked) onClick() }
        RadioButton(checked, next, modifier)
    }
}
