/*
 * Returns a composable lambda that lays out two range labels and a disabled slider inside the
 * given constraint layout scope. Each run first writes a Unit value to the passed state. It then
 * resets the scope and creates three fresh references, one each for the minimum label, the maximum
 * label and the slider. The minimum label sits at the top, the maximum label at the bottom, and
 * the slider fills the space between them. The slider shows sliderPosition, and its value changes
 * pass through an adapter that forwards Floats to onValueChange.
 */
package temperature.alert.settings

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import app.panel.ui.AppTheme
import textstyle.adjusted

@Suppress("LongMethod")
fun TemperatureAlertSettingsContent(
    contentPropertiesStateMeasure: MutableState<Unit>,
    constraintSet: ConstraintLayoutScope,
    onCancelClick: () -> Unit,
    sliderPosition: Float,
    onValueChange: (Float) -> Unit,
): @Composable () -> Unit = {
    contentPropertiesStateMeasure.value = Unit
    constraintSet.reset()
    val (sliderUnitMinRule, sliderUnitMaxRule, sliderRule) = constraintSet.createRefs()

    with(constraintSet) {
        // The label texts repeat the ends of the slider's valueRange below, so the three values
        // must change together.
        Text(
            "-10°",
            color = AppTheme.colors().palette.text,
            modifier = Modifier
                .constrainAs(sliderUnitMinRule, remember { MinValueConstraintBlock })
                .testTag("Temperature.Alert.Settings.Min.Value"),
            style = AppTheme.typography().label.adjusted(),
        )
        // This label is constrained to the bottom of the parent, so it appears below the slider.
        Text(
            "45°",
            color = AppTheme.colors().palette.text,
            modifier = Modifier
                .constrainAs(sliderUnitMaxRule, remember { MaxValueConstraintBlock })
                .testTag("Temperature.Alert.Settings.Max.Value"),
            style = AppTheme.typography().label.adjusted(),
        )

        // With enabled set to false, Material3 draws the slider in its disabled style and ignores
        // user drags.
        Slider(
            enabled = false,
            valueRange = -10.0f..45.0f,
            value = sliderPosition,
            modifier = Modifier
                .constrainAs(
                    sliderRule,
                    remember(sliderUnitMinRule, sliderUnitMaxRule) {
                        // Keyed on both references, this block is rebuilt only when a reference
                        // changes. The adapter below is likewise rebuilt only when onValueChange
                        // changes.
                        SliderConstraintBlock(sliderUnitMinRule, sliderUnitMaxRule)
                    },
                )
                .padding(24.dp, 0.dp)
                .testTag("Temperature.Alert.Settings.Slider"),
            onValueChange = remember(onValueChange) { SliderValueChangeAdapter(onValueChange) },
            colors = SliderDefaults.colors(
                thumbColor = AppTheme.colors().palette.accent,
                activeTrackColor = AppTheme.colors().palette.accent,
                inactiveTrackColor = AppTheme.colors().palette.muted,
            ),
        )
    }
}
