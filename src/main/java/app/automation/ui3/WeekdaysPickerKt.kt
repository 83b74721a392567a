/*
 * Public entry points for the weekday picker. WeekdaysPicker puts the summary text and the buttons
 * into a single custom card, and WeekdaysSection shows the buttons alone. Both run their content
 * inside PanelComposables.ProvideContent, whose receiver is passed on as the AppTheme.
 */
@file:JvmName("WeekdaysPickerKt")

package app.automation.ui3

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.panel.ui.PanelComposables
import app.panel.ui.cards.CardItem
import app.panel.ui.cards.CardList
import com.selvozo.domain.automation.model.WeekdaysModel
import kotlinx.collections.immutable.toImmutableList

/**
 * onChange is passed through as the toggle callback and gets a new model each time an enabled
 * button is tapped.
 */
@Composable
public fun WeekdaysSection(
    weekdays: WeekdaysModel,
    onChange: (WeekdaysModel) -> Unit,
    enabled: Boolean,
    modifier: Modifier = Modifier
) {
    PanelComposables.ProvideContent {
        WeekdaysPickerContent(
            weekdays = weekdays,
            enabled = enabled,
            onToggle = onChange
        )
    }
}

@Composable
public fun WeekdaysPicker(
    currentWeekdays: WeekdaysModel,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onChange: (WeekdaysModel) -> Unit = {}
) {
    PanelComposables.ProvideContent {
        // The card's own onClick and trailing content do nothing, so interaction comes only from
        // the day buttons inside the content.
        CardList(
            items = listOf(
                CardItem.Custom(
                    id = "",
                    content = {
                        WeekdaysSummaryContent(
                            weekdays = currentWeekdays,
                            resources = this@ProvideContent,
                            onToggle = onChange,
                            enabled = enabled
                        )
                    },
                    title = "",
                    testTag = "",
                    showDivider = false,
                    onClick = {},
                    trailingContent = {}
                )
            ).toImmutableList(),
            modifier = modifier.padding(top = 8.dp)
        )
    }
}
