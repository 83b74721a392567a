package app.lanredex.sensors

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.panel.ui.AppTheme

/**
 * The sensor card body: the leading icon, the place name title over the row of sensors, and the
 * trailing content; the whole card takes the click.
 */
@Composable
fun AppTheme.SensorCardContent(
    sensorCardData: SensorCardData<*>,
    leadingIcon: @Composable () -> Unit,
    trailingIcon: @Composable () -> Unit,
    modifier: Modifier,
    enabled: Boolean,
    onClick: () -> Unit,
) {
    Card(onClick = onClick, modifier = modifier, enabled = enabled) {
        Row(
            modifier = Modifier.padding(16.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            leadingIcon()
            Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                NameAndSensorCardTitle(this@SensorCardContent)(sensorCardData)
                SensorsContent()(sensorCardData)
            }
            trailingIcon()
        }
    }
}
