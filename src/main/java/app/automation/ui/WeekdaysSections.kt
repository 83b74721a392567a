/*
 * Renders a week-day picker for an automation rule: a row of seven circular toggle buttons,
 * wrapped in a card that shows a text summary of the chosen days above the row. WeekdaysEditor
 * builds the summary from the WeekdaysModel and places WeekdaysSection inside a single custom card
 * item. WeekdaysSection reads the same model and, on each click, reports a changed copy through
 * onChange. Neither function remembers state across recompositions, so the caller must store the
 * returned model and pass it back for the buttons and summary to show it. Days are indexed from
 * Monday at 0 to Sunday at 6 throughout.
 */
package app.automation.ui

import androidx.compose.foundation.border
import com.selvozo.crow.R
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.coerceAtMost
import androidx.compose.ui.unit.dp
import com.selvozo.domain.automation.model.WeekdaysModel
import components.CardItem
import components.GenericItemCard
import app.panel.ui.Dimens
import app.panel.ui.JupiterContext
import kotlinx.collections.immutable.toImmutableList
import textstyle.styled

@Composable
fun WeekdaysSection(
  days: WeekdaysModel,
  onChange: (WeekdaysModel) -> Unit,
  modifier: Modifier = Modifier,
  enabled: Boolean,
) {
  JupiterContext {
    val dayLabels = listOf(
      R.string.AutomationRule_Weekdays_Monday_WeekDays,
      R.string.AutomationRule_Weekdays_Tuesday_WeekDays,
      R.string.AutomationRule_Weekdays_Wednesday_WeekDays,
      R.string.AutomationRule_Weekdays_Thursday_WeekDays,
      R.string.AutomationRule_Weekdays_Friday_WeekDays,
      R.string.AutomationRule_Weekdays_Saturday_WeekDays,
      R.string.AutomationRule_Weekdays_Sunday_WeekDays,
    ).toImmutableList()
    // Mutable copy of the flags, so a click can flip one entry and hand the whole list to
    // onChange; it is rebuilt from days on every composition.
    val selectedDays = days.days.toMutableList()

    BoxWithConstraints(modifier = Modifier.fillMaxWidth().padding(top = 12.dp)) {
      // Seven buttons share the width, each at most 36.dp.
      val weekdayButtonSize = (maxWidth / 7).coerceAtMost(36.dp)

      // Example: with 280.dp of width, 280 / 7 gives 40.dp, which is capped to 36.dp; with 210.dp
      // each button is 30.dp. SpaceEvenly spreads whatever width is left between the buttons.
      Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically,
      ) {
        // The label index also indexes selectedDays, so days.days must hold at least seven
        // entries.
        dayLabels.forEachIndexed { i, label ->
          val isOn = selectedDays[i]
          val baseTag = "AutomationRule.RuleDetails.Screen.Week.Day$i"
          val stateTag = if (isOn) "On" else "Off"
          // For example, index 2 while selected gives
          // "AutomationRule.RuleDetails.Screen.Week.Day2.On".
          val cellTestTag = "$baseTag.$stateTag"
          val borderColor = if (isOn) s0.x_2.f else colors.primary.muted
          val fillColor = if (isOn) colors.primary.strong else colors.background.secondary
          Surface(
            onClick = {
              if (enabled) {
                // isOn is the value read at composition, so a click always flips that value; when
                // enabled is false, the click changes nothing and onChange is not called.
                selectedDays[i] = !isOn
                onChange(days.copy(days = selectedDays))
              }
            },
            modifier = Modifier
              .testTag(cellTestTag)
              .border(1.dp, borderColor, CircleShape)
              .size(weekdayButtonSize),
            shape = CircleShape,
            color = fillColor,
          ) {
            // DayLabel receives the whole flag list together with the index of its own day.
            DayLabel(label, selectedDays, i)
          }
        }
      }
    }
  }
}

@Composable
fun WeekdaysEditor(
  currentWeekdays: WeekdaysModel,
  onChange: (WeekdaysModel) -> Unit,
  modifier: Modifier = Modifier,
  enabled: Boolean,
) {
  JupiterContext {
    val scheduleCard = CardItem.Custom(
      "",
      null,
      {
        Column(Modifier.padding(vertical = Dimens.verticalPadding)) {
          val monday = localizedString(R.string.AutomationRule_Weekdays_Monday_WeekDays)
          val tuesday = localizedString(R.string.AutomationRule_Weekdays_Tuesday_WeekDays)
          val wednesday = localizedString(R.string.AutomationRule_Weekdays_Wednesday_WeekDays)
          val thursday = localizedString(R.string.AutomationRule_Weekdays_Thursday_WeekDays)
          val friday = localizedString(R.string.AutomationRule_Weekdays_Friday_WeekDays)
          val saturday = localizedString(R.string.AutomationRule_Weekdays_Saturday_WeekDays)
          val sunday = localizedString(R.string.AutomationRule_Weekdays_Sunday_WeekDays)

          // Names are added in Monday-to-Sunday order, and the list comparisons below rely on that
          // order: selecting Monday through Friday yields exactly the five-name list, and Saturday
          // plus Sunday the two-name list.
          val selectedNames = ArrayList<String>()
          if (currentWeekdays.days[0]) selectedNames.add(monday)
          if (currentWeekdays.days[1]) selectedNames.add(tuesday)
          if (currentWeekdays.days[2]) selectedNames.add(wednesday)
          if (currentWeekdays.days[3]) selectedNames.add(thursday)
          if (currentWeekdays.days[4]) selectedNames.add(friday)
          if (currentWeekdays.days[5]) selectedNames.add(saturday)
          if (currentWeekdays.days[6]) selectedNames.add(sunday)

          // Summary: no days, every day, weekdays, weekend, or the listed day names.
          val summary = when {
            // Example: with only Tuesday and Thursday selected, no earlier case matches, so the
            // last branch formats the two localized names, joined with a comma and a space, into
            // its string resource.
            selectedNames.isEmpty() -> localizedString(2132017348)
            selectedNames.size == 7 -> localizedString(2132017345)
            selectedNames == listOf(monday, tuesday, wednesday, thursday, friday) -> localizedString(2132017347)
            selectedNames == listOf(saturday, sunday) -> localizedString(2132017346)
            else -> localizedString(2132017344, selectedNames.joinToString(", "))
          }

          Text(
            text = summary,
            modifier = Modifier
              .padding(start = 2.dp, top = 8.dp)
              .testTag("when-schedule-lbl"),
            textAlign = TextAlign.Start,
            style = A.z_2.i(styled(typography.label), 1.2f),
          )
          // The buttons get the same model and callback, so the summary changes once the caller
          // passes the updated model back.
          WeekdaysSection(days = currentWeekdays, onChange = onChange, enabled = enabled)
        }
      },
      "",
      null,
      null,
      "",
      false,
      {},
      {},
      null,
    )
    // The caller's modifier is applied to the card, with 8.dp of top padding added.
    GenericItemCard(listOf(scheduleCard).toImmutableList(), modifier.padding(top = 8.dp))
  }
}
