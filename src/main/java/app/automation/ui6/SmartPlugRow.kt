/*
 * Draws one plug as a text row with an icon at the start, a check badge at the end and a divider
 * below. Tapping the row calls toggleSmartPlug for this plug, the same call the badge makes, so
 * both targets flip the same selection. The click lambda is remembered per dispatcher and plug, so
 * a new plug object gets a new callback.
 */
package app.automation.ui6

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.selvozo.domain.automation.model.SmartPlugModel
import components.TextOnly
import modifiers.widthFraction
import androidx.compose.ui.platform.testTag as testIdentifier
import app.automation.observer.RuleEventDispatcher

@Composable
private fun SmartPlugRow(
    smartPlug: SmartPlugModel,
    viewModel: RuleEventDispatcher
) {
    TextOnly(
        text = smartPlug.label,
        modifier = Modifier
            .padding(bottom = 8.dp)
            .testIdentifier("smart-plug-row")
            .widthFraction(1f),
        startContent = { SmartPlugRowIcon(smartPlug = smartPlug) },
        endContent = { SmartPlugRowButton(smartPlug = smartPlug, viewModel = viewModel) },
        testTag = "smart-plug-row-lbl",
        showDivider = true,
        onClick = remember(viewModel, smartPlug) { { viewModel.toggleSmartPlug(smartPlug) } }
    )
}
