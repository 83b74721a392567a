/*
 * Builds the arming-event step. ArmingEventSection stacks a next-step button above a content
 * surface that holds the event list. ActionRow renders one selectable row of that list. ActionRow
 * passes the same onClick to the whole list item and to its trailing radio button, and the
 * button's handler adds its own highlighted-or-checked check.
 */
package app.automation.ui5

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.automation.arming.NextStepButton
import app.automation.observer.ArmingEventActivator
import app.panel.ui.AppTheme
import app.ui2.ContentSurface
import app.ui2.TitledListItem
import com.selvozo.crow.home.products.automation.v2.model.ArmingEventUiModel
import com.selvozo.crow.home.products.automation.v2.model.EventBasedRulesUiModel

object ArmingEventRows {
    @Composable
    fun ActionRow(labelRes: Int, textRes: Int, highlighted: Boolean, checked: Boolean, onClick: () -> Unit, modifier: Modifier = Modifier) {
        // A row that is not highlighted is disabled and shows a fixed string resource as its
        // subtitle; a highlighted row has no subtitle.
        TitledListItem(title = AppTheme.stringResource(textRes), modifier = modifier
                .padding(bottom = 8.dp)
                .testTag("action-row"), enabled = highlighted, subtitle = if (highlighted) null else AppTheme.stringResource(
                2132017438
        ), trailing = { ActionRowButtonContent(checked, highlighted, onClick)() }, leading = { ActionRowLabelContent(labelRes)() }, onClick = onClick)
    }
    @Composable
    fun ArmingEventSection(armingEvent: ArmingEventUiModel?, eventBasedRules: EventBasedRulesUiModel, callbacks: ArmingEventActivator?, onNext: () -> Unit, modifier: Modifier = Modifier) {
        Column(modifier = modifier) {
            NextStepButton(AppTheme.stringResource(2132017461), onNext)
            ContentSurface { ArmingEventsContent(eventBasedRules, armingEvent, callbacks)() }
        }
    }
}
