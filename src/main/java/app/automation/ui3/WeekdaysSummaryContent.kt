/*
 * Shows a one-line description of the selected weekdays above the toggle buttons, with both driven
 * by the same model and callback. The description takes the first matching case among no days,
 * every day, workdays and weekend; otherwise it lists the chosen day names.
 */
package app.automation.ui3

import androidx.compose.foundation.layout.Column
import com.selvozo.crow.R
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.panel.ui.toTextStyle
import app.panel.ui.AppDimens
import app.panel.ui.AppTheme
import app.text.adjustTextStyle as resetTextStyle
import com.selvozo.domain.automation.model.WeekdaysModel

@Composable
internal fun WeekdaysSummaryContent(
    weekdays: WeekdaysModel,
    resources: AppTheme,
    onToggle: (WeekdaysModel) -> Unit,
    enabled: Boolean
) {
    Column(
        modifier = Modifier.padding(vertical = AppDimens.paddingSmall)
    ) {
        val modifier = Modifier
            .padding(
                start = 2.dp,
                top = 8.dp
            )
            .testTag("when-schedule-lbl")
        val labels = listOf(
            R.string.weekday_mo_label,
            R.string.weekday_tu_label,
            R.string.weekday_we_label,
            R.string.weekday_th_label,
            R.string.weekday_fr_label,
            R.string.weekday_sa_label,
            R.string.weekday_su_label
        )
        // Names are in Monday-first order, and index i is matched with weekdays.days[i] below, so
        // the model must use that order.
        val dayNames = labels.map { labelId -> AppTheme.getStringById(labelId) }
        // Order matters: a model that passes more than one check gets the label of the first check
        // that holds.
        val summary = when {
            weekdays.isNoDaysActive() -> AppTheme.getStringById(R.string.alarm_weekdays_status_label_no_days)
            weekdays.isEveryDayActive() -> AppTheme.getStringById(R.string.alarm_weekdays_status_label_every_day)
            weekdays.isWorkdayActive() -> AppTheme.getStringById(R.string.alarm_weekdays_status_label_workdays)
            weekdays.isWeekendActive() -> AppTheme.getStringById(R.string.alarm_weekdays_status_label_weekend)
            else -> {
                val names = ArrayList<String>()
                // Example: days true only at index 0 and 2 gives the Monday and Wednesday labels,
                // joined with a comma and a space and inserted into the multiple-days format
                // string.
                dayNames.forEachIndexed { index, name ->
                    if (weekdays.days[index]) {
                        names.add(name)
                    }
                }
                AppTheme.getFormattedString(
                    R.string.alarm_weekdays_status_label_multiple_specific_days,
                    names.joinToString(separator = ", ")
                )
            }
        }
        Text(
            text = summary,
            modifier = modifier,
            textAlign = TextAlign.Start,
            style = resetTextStyle(resources.typography.bodyMedium.toTextStyle(), 1.2f)
        )
        // The nested picker gets the same model and callback, so the summary and the buttons
        // update together when the caller feeds back the changed model.
        WeekdaysSection(
            weekdays = weekdays,
            onChange = onToggle,
            enabled = enabled
        )
    }
}
