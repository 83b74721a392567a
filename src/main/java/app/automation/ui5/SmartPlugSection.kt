/*
 * Renders one smart plug's choice block: its label as a subheading, then a list section with one
 * row per possible state. Each row's ClickAction and its bottom radio button from
 * ActionRowContent2 are both built from the same onSelected callback, plug and state.
 */
package app.automation.ui5

import androidx.compose.foundation.layout.padding
import com.selvozo.crow.R
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.selvozo.crow.home.products.automation.v2.model.SmartPlugActionUiModel
import com.selvozo.crow.home.products.automation.v2.model.SmartPlugStateActionUiModel
import components.ListRow
import components.ListSection
import kotlinx.collections.immutable.toImmutableList
import app.panel.ui.AppTheme

@Composable
fun AppTheme.SmartPlugSection(
    smartPlug: SmartPlugActionUiModel,
    onSelected: (SmartPlugActionUiModel) -> Unit,
) {
    // Order here is the row order on screen; the list is fixed at three entries, so the remember
    // calls inside the map below run in the same sequence on every recomposition.
    val radioButtonLabels = listOf(
        SmartPlugStateActionUiModel.DoNothing to R.string.automation_no_not_interact,
        SmartPlugStateActionUiModel.TurnOn to R.string.automation_yes_automatically_turn,
        SmartPlugStateActionUiModel.TurnOff to R.string.automation_yes_automatically_turn_off,
    )

    Text(
        text = smartPlug.smartPlugLabel,
        modifier = Modifier
            .padding(top = 24.dp)
            .testTag("smart-plug-lbl"),
        textAlign = TextAlign.Start,
        style = typography.subheading,
    )

    ListSection(
        items = (
            radioButtonLabels.map { (state, labelRes) ->
                ListRow.Item(
                    title = getStringById(labelRes),
                    enabled = false,
                    action = remember(onSelected, smartPlug, state) { ClickAction(onSelected, smartPlug, state) },
                    bottomAnnex = { ActionRowContent2(smartPlug, state, onSelected) },
                    end = remember { SmartPlugStateChangeAction() },
                )
            }
        ).toImmutableList(),
        modifier = Modifier.padding(vertical = 8.dp),
    )
}
