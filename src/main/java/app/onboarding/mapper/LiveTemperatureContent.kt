package app.onboarding.mapper

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.panel.ui.AppTheme
import app.ui2.PillBadge
import com.selvozo.jupiter.component.PillStyle
import app.util.exposeTestTag
import app.lanredex.sensors.SensorCardClickable
import app.lanredex.sensors.SensorCardData
import com.selvozo.domain.temperatures.model.RoomTemperaturesModel

/**
 * Composable delegating live temperature content rendering to [SensorCardClickable].
 *
 * @param theme application theme for colors & typography
 * @param temperatureState loaded data wrapper
 * @param onTemperatureClick invoked when the card is tapped
 * @param modifier modifier applied to the card
 * @param showLiveWarningIcon if true, renders the "!" warning badge overlay and selects the live icon description
 * @param showWarningAsAlertIcon passed on to the sensor card
 * @param isLiveWarningVisible if true, the trailing icon shows the warning variant
 */
@Composable
fun LiveTemperatureContent(
    theme: AppTheme,
    temperatureState: SensorCardData<RoomTemperaturesModel>,
    onTemperatureClick: () -> Unit,
    modifier: Modifier,
    showLiveWarningIcon: Boolean,
    showWarningAsAlertIcon: Boolean,
    isLiveWarningVisible: Boolean
) {
    // Box lets the badge overlay the card. It is declared after the card, so it draws on top.
    Box {
        // The trailing icon gets its arguments by position. isLiveWarningVisible selects the
        // warning icon, and showLiveWarningIcon selects the live description. Swapping them would
        // change both the icon and its announcement.
        SensorCardClickable(
            sensorCardData = temperatureState,
            onClick = onTemperatureClick,
            modifier = modifier,
            enabled = showWarningAsAlertIcon,
            leadingIcon = {
                TemperatureValueContent(temperatureState, theme)
            },
            trailingIcon = { TemperatureIconContent(isLiveWarningVisible, showLiveWarningIcon, theme) }
        )

        // The badge depends only on showLiveWarningIcon, independent of isLiveWarningVisible.
        if (showLiveWarningIcon) {
            // Pinned to the top-end corner and shifted 5dp left, so it overlaps the card edge.
            PillBadge(
                text = "!",
                style = PillStyle.WARNING,
                modifier = Modifier
                    .padding(bottom = 12.dp)
                    .align(Alignment.TopEnd)
                    .offset(x = (-5).dp)
                    .testTag("Live.App.Warning.Badge")
                    .exposeTestTag())
        }
    }
}
