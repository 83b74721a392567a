package app.automation.ui4

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.automation.details.AutomationHeaderItem
import app.panel.ui.AppTheme
import automation.rules.DraraRixUiState
import com.selvozo.crow.R
import com.selvozo.crow.home.products.automation.v2.model.ArmingEventUiModel
import com.selvozo.domain.automation.model.AutomationSupportLevel
import com.selvozo.domain.automation.model.TimeBasedRuleModel

/**
 * The rules list of the automations page (LazyColumn body): the page header first, then either the
 * empty state alone or the support-level text, the max-rules info, the add row, the smart plug
 * (event-based) rows and the time-based rules.
 */
fun LazyListScope.rulesListItems(
    state: DraraRixUiState,
    onAdd: () -> Unit,
    theme: AppTheme,
    maxRulesReached: State<Boolean>,
    showAddRow: State<Boolean>,
    onArmingEventClick: (ArmingEventUiModel) -> Unit,
    onEditRule: (TimeBasedRuleModel) -> Unit,
    onDeleteRule: (TimeBasedRuleModel) -> Unit,
) {
    item { PageHeaderItem(state) }
    val supportLevel = state.supportLevel
    val timeBasedRules = state.timeBasedRules
    val eventBasedRules = state.eventBasedRules
    val showEmpty = when (supportLevel) {
        AutomationSupportLevel.NONE -> true
        AutomationSupportLevel.ARMING -> timeBasedRules.isEmpty()
        AutomationSupportLevel.SMART_PLUGS -> timeBasedRules.isEmpty()
        AutomationSupportLevel.EVENT_BASED_RULES ->
            timeBasedRules.isEmpty() && !eventBasedRules.hasAnyEventBasedRules()
    }
    if (showEmpty) {
        item { ActionItem(state, onAdd) }
        return
    }
    item { SupportLevelTextItem(state, theme) }
    if (maxRulesReached.value) {
        item { ImportantInfoItem(theme) }
    }
    if (showAddRow.value) {
        // The add row is disabled once the maximum number of rules is reached.
        item { AutomationHeaderItem(theme, !maxRulesReached.value, onAdd) }
    }
    if (supportLevel == AutomationSupportLevel.EVENT_BASED_RULES) {
        val bothKinds = eventBasedRules.hasAnyEventBasedRules() && timeBasedRules.isNotEmpty()
        if (bothKinds) {
            item { RulesSectionTitle(theme.getString(R.string.automation_smart_plugs)) }
        }
        val events = listOf(
            ArmingEventUiModel.WHEN_ARMING to R.string.drara_rix_lazy_list_builder_when_arming_label,
            ArmingEventUiModel.WHEN_PARTIALLY_ARMING to R.string.drara_rix_lazy_list_builder_when_partially_arming_label,
            ArmingEventUiModel.WHEN_DISARMING to R.string.drara_rix_lazy_list_builder_when_disarming_label,
            ArmingEventUiModel.WHEN_ALARM_GOES_OFF to R.string.drara_rix_lazy_list_builder_when_alarm_goes_off_label,
        )
        for (event in events) {
            val actions = eventBasedRules.getArmingEventRules(event.first)
            if (actions.hasActiveActions()) {
                item { EvdaVoItem(actions, state, theme, event, onArmingEventClick) }
            }
        }
        if (eventBasedRules.hasAnyEventBasedRules()) {
            item { RulesSectionTitle(theme.getString(R.string.automation_all_time_based_automations)) }
            if (timeBasedRules.isEmpty()) {
                item(content = AutomationComposables.itemContentOne)
            }
        }
    }
    items(timeBasedRules.size) { index ->
        TimeBasedRuleLazyItem(timeBasedRules, state, onEditRule, onDeleteRule, index)
    }
    if (timeBasedRules.isNotEmpty()) {
        item(content = AutomationComposables.itemContentTwo)
    }
}

/** A section title of the rules list. */
@Composable
private fun RulesSectionTitle(title: String) {
    Text(
        text = title,
        modifier = Modifier.fillMaxWidth().padding(top = 16.dp, bottom = 8.dp),
        style = AppTheme.typography.label,
    )
}
