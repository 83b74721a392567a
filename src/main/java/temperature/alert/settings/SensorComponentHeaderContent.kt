/*
 * Renders one sensor's heading as the first text block of a group, with a bottom separator,
 * followed by a fixed 2 dp gap.
 */
package temperature.alert.settings

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import blocks.BlockStyle
import blocks.Separator
import com.selvozo.domain.temperatures.model.TemperatureDeviceModel
import components.TextBlock
import components.TextContentBlockType
import sensors.sensorTypeName

@Composable
fun SensorComponentHeaderContent(sensor: TemperatureDeviceModel) {
    // The label depends only on the sensor's component and mount types, not on its id.
    TextBlock(
        text = sensorTypeName(sensor.componentType, sensor.mountType),
        textContentBlockType = TextContentBlockType.POSITION_FIRST,
        blockStyle = BlockStyle.Default,
        separator = Separator.BottomSeparator
    )

    Spacer(Modifier.height(2.dp))
}
