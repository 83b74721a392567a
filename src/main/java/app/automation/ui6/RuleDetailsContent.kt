/*
 * Shows the schedule of one time-based rule in a padded column: a start-aligned label, the rule's
 * time with an edit action, and a weekday picker. Nothing is changed here; each edit goes on to
 * the RuleEventDispatcher.
 */
package app.automation.ui6

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.selvozo.domain.automation.model.TimeBasedRuleModel
import app.automation.observer.RuleEventDispatcher
import app.automation.ui3.WeekdaysPicker
import app.automation.ui3.showCurrentTime
import app.panel.ui.AppTheme as Resources
import automation.rules.DraraRixUiState

class RuleDetailsContent(
    val uiState: DraraRixUiState,
    val resources: Resources,
    val selectedRule: TimeBasedRuleModel,
    val callbacks: RuleEventDispatcher,
) {
  @Composable
  fun invoke() {
    // The flag is read once per composition and only decides whether the weekday picker is
    // enabled.
    val isAdmin = uiState.isAdmin
    Column(modifier = Modifier.padding(top = 16.dp)) {
      Text(
          text = resources.stringResource(2132017426),
          modifier = Modifier.testTag("when-lbl"),
          textAlign = TextAlign.Start,
          style = Resources.typography.label,
      )
      // isEditing is always false here, and the value given to onEditClick goes unchanged to
      // callbacks.onTimeClick.
      showCurrentTime(
          time = selectedRule.timeWhen.time,
          onEditClick = { callbacks.onTimeClick(it) },
          isEditing = false,
          name = selectedRule.name,
      )
      // enabled is the inverse of isAdmin: isAdmin true gives enabled false, and isAdmin false
      // gives enabled true.
      WeekdaysPicker(
          weekdays = selectedRule.timeWhen.weekdays,
          onScheduleChanged = { callbacks.onWeekdaysChange(it) },
          enabled = !isAdmin,
      )
    }
  }
}
