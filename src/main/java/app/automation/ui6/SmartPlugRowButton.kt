/*
 * Shows a plug's selection as a CheckBadge whose selected flag comes straight from the model. The
 * Boolean the badge reports is ignored: any change just calls toggleSmartPlug, so the dispatcher
 * decides the resulting state.
 */
package app.automation.ui6

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.selvozo.domain.automation.model.SmartPlugModel
import app.automation.observer.RuleEventDispatcher

@Composable
internal fun SmartPlugRowButton(
    smartPlug: SmartPlugModel,
    viewModel: RuleEventDispatcher
) {
    val testTag = Modifier.testTag("smart-plug-row-btn")
    val isSelected = smartPlug.isSelected
    val onClick = remember(viewModel, smartPlug) { { _: Boolean -> viewModel.toggleSmartPlug(smartPlug) } }

    CheckBadge(
        modifier = testTag,
        selected = isSelected,
        onSelectedChanged = onClick
    )
}
