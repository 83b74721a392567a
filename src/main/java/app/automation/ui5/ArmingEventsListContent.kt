/*
 * Lists four arming events as action rows: arming, partial arming, disarming and alarm. Each row
 * has an icon, a title resource and a flag from doesArmingEventHaveNoRules. The current
 * armingEvent decides which row is checked. A row is enabled when it is the current selection or
 * its flag is set, and a tap reports that row's own event to callbacks.
 */
package app.automation.ui5

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.automation.observer.ArmingEventActivator
import app.automation.ui5.ArmingEventRows.ActionRow
import app.panel.ui.ContactsDimens
import com.selvozo.crow.R
import com.selvozo.crow.home.products.automation.v2.model.ArmingEventUiModel
import com.selvozo.crow.home.products.automation.v2.model.EventBasedRulesUiModel

internal class ArmingEventsListContent(
    private val rules: EventBasedRulesUiModel,
    private val armingEvent: ArmingEventUiModel?,
    private val callbacks: ArmingEventActivator?,
) {
    @Composable operator fun invoke() {
        // The list is rebuilt on every recomposition, and the order of the add calls is the order
        // the rows are shown in.
        val list = buildList {
            add(
                ArmingEventListItemModel(
                    ArmingEventUiModel.WHEN_ARMING,
                    R.drawable.ic_cc_armed_all_colour,
                    2132017454,
                    rules.doesArmingEventHaveNoRules(ArmingEventUiModel.WHEN_ARMING)
                )
            )
            add(
                ArmingEventListItemModel(
                    ArmingEventUiModel.WHEN_PARTIALLY_ARMING,
                    R.drawable.ic_cc_armed_part_colour,
                    2132017456,
                    rules.doesArmingEventHaveNoRules(ArmingEventUiModel.WHEN_PARTIALLY_ARMING)
                )
            )
            add(
                ArmingEventListItemModel(
                    ArmingEventUiModel.WHEN_DISARMING,
                    R.drawable.ic_cc_disarmed_debug_colour,
                    2132017455,
                    rules.doesArmingEventHaveNoRules(ArmingEventUiModel.WHEN_DISARMING)
                )
            )
            add(
                ArmingEventListItemModel(
                    ArmingEventUiModel.WHEN_ALARM_GOES_OFF,
                    R.drawable.ic_cc_alarm_all_colour,
                    2132017453,
                    rules.doesArmingEventHaveNoRules(ArmingEventUiModel.WHEN_ALARM_GOES_OFF)
                )
            )
        }

        Column(modifier = Modifier.padding(top = ContactsDimens.spacing)) {
            list.forEach { item ->
                val enabled =
                    armingEvent == item.armingEvent || item.hasNoRules
                val checked =
                    armingEvent == item.armingEvent
                // The tap passes the row's event rather than the current selection; with null
                // callbacks it does nothing.
                ActionRow(
                    labelRes = item.icon,
                    textRes = item.title,
                    highlighted = enabled,
                    checked = checked,
                    onClick = { callbacks?.invoke(item.armingEvent) }
                )
            }
        }
    }
}
