/*
 * Draws one selectable row for an arming event, with a test tag built from the event's name and an
 * EvdaVo section for the given device beneath it. Clicking the row reports its own event through
 * onEventSelected. The enabled flag goes both to the row and to the section.
 */
package app.automation.ui4

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.selvozo.crow.home.products.automation.v2.model.ArmingEventUiModel
import com.selvozo.crow.home.products.automation.v2.model.EvdaVoActionsUiModel
import app.panel.ui.cards.SelectableListItem
import testing.resourceTestTag
import app.panel.ui.AppTheme

internal class ArmingEventRowContent(
    private val eventType: ArmingEventUiModel,
    private val enabled: Boolean,
    private val onEventSelected: (ArmingEventUiModel) -> Unit,
    private val evdaVoActions: EvdaVoActionsUiModel,
    private val deviceName: String,
) {
    @Composable
    operator fun invoke(theme: AppTheme) {
        // This when is used as an expression with no else branch, so it must cover every
        // ArmingEventUiModel value, and each new value needs its own name here before the code
        // builds.
        val eventName =
            when (eventType) {
                ArmingEventUiModel.WHEN_ARMING -> "when-arming"
                ArmingEventUiModel.WHEN_PARTIALLY_ARMING -> "when-partial-arming"
                ArmingEventUiModel.WHEN_DISARMING -> "when-disarming"
                ArmingEventUiModel.WHEN_ALARM_GOES_OFF -> "when-alarm-goes-off"
            }
        // The name builds the row test tag, e.g. WHEN_DISARMING gives "when-disarming-row", and is
        // also passed to EvdaVoSectionContent.
        SelectableListItem(
            modifier = Modifier.padding(bottom = 8.dp).resourceTestTag("$eventName-row"),
            enabled = enabled,
            onClick = { onEventSelected(eventType) },
            secondaryContent = {
                EvdaVoSectionContent(
                    eventName,
                    evdaVoActions,
                    theme,
                    deviceName,
                    enabled,
                )
            },
        )
    }
}
