/*
 * Renders one entrance device as a full-width list row: an icon, a title built from mount type and
 * index, an optional low-battery caption, an open/closed pill and, when chime is supported, a
 * chime icon. Chime support is computed once from the showChime flag and the device's chime
 * status. That same value both enables the row's click handler and decides whether the chime icon
 * appears, so a tap can reach onDeviceClick only on a row that shows the icon. The row keeps no
 * state; every value comes from the device passed in.
 */
package magnets

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.panel.ui.AppTheme
import app.panel.ui.ContactsDimens
import app.panel.ui.HeaderSpacing
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.semantics.semantics
import app.ui2.PillBadge
import com.selvozo.jupiter.component.PillStyle
import com.selvozo.models.lanredex.EntranceDeviceDto
import com.selvozo.models.lanredex.MountType
import java.util.Locale
import app.text.TextStyleScaler
import com.selvozo.R

@Composable
internal fun EntranceDeviceRow(
    showChime: Boolean,
    device: EntranceDeviceDto,
    onDeviceClick: (EntranceDeviceDto) -> Unit,
    onDetailsClick: () -> Unit,
) {
    // A device whose chime is null compares unequal to "NotSupported", so it counts as supported
    // whenever showChime is true; only an explicit "NotSupported" status, or showChime false,
    // turns support off.
    val hasChimeSupport = showChime && device.chime?.status != "NotSupported"
    Row(
        modifier =
            Modifier
                .semantics { testTagsAsResourceId = true }
                .fillMaxWidth()
                .background(AppTheme.colors().background.secondary)
                .clickable(enabled = hasChimeSupport) {
                    // Hands the whole device to the caller, and fires only when hasChimeSupport is
                    // true because the clickable is disabled otherwise.
                    onDeviceClick.invoke(device)
                }.padding(horizontal = ContactsDimens.itemPadding),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(
            modifier = Modifier.padding(vertical = ContactsDimens.itemPadding),
            contentAlignment = Alignment.TopStart,
        ) {
            DeviceIcon(device)
        }

        Column(
            modifier =
                Modifier
                    .clickable(enabled = false, onClick = onDetailsClick)
                    .weight(2f)
                    .padding(
                        start = 8.dp,
                        top = ContactsDimens.textPadding,
                        end = 8.dp,
                        bottom = ContactsDimens.textPadding,
                    ),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start,
        ) {
            // Picks the label resource from the mount type; anything other than DOOR or WINDOW
            // falls back to the room label.
            val mountType =
                when (device.mountType) {
                    MountType.DOOR -> R.string.door
                    MountType.WINDOW -> R.string.window
                    else -> R.string.room
                }
            // Appends a space and the mount index: if the door label resolves to "Door" and
            // mountIndex is 2, the title is "Door 2"; a null index leaves the label followed by a
            // single space.
            val title = AppTheme.getString(mountType).plus(" ${device.mountIndex ?: ""}")
            Text(
                text = title,
                modifier = Modifier.testTag("ListItem.Title"),
                style =
                    TextStyleScaler.scaled(
                        typography = AppTheme.typography().body,
                    ),
                color = AppTheme.colors().text.primary,
            )
            // The caption exists only while lowBattery is true; otherwise the column holds just
            // the title, centred vertically.
            if (device.lowBattery) {
                Text(
                    text = AppTheme.getString(R.string.alarm_warning_battery_label),
                    modifier = Modifier.testTag("ListItem.Description"),
                    style =
                        TextStyleScaler.scaled(
                            typography = AppTheme.typography().caption,
                        ),
                    color = AppTheme.colors().text.secondary,
                )
            }
        }
        // The status text is uppercased with the JVM default locale, so its casing follows that
        // locale rather than a fixed one.
        val magnetLabel =
            AppTheme.getString(
                if (device.closed) R.string.alarm_warning_sensor_closed else R.string.alarm_warning_sensor_open,
            ).uppercase(Locale.getDefault())
        // Closed sensors get the neutral pill and open sensors get the error pill, so the two
        // states are styled differently at a glance.
        PillBadge(
            text = magnetLabel,
            style = if (device.closed) PillStyle.NEUTRAL else PillStyle.ERROR,
            modifier =
                Modifier
                    .padding(end = 8.dp)
                    .testTag("Room.Magnet.Status"),
        )

        // Shown under the same condition that enables the row click, so the icon marks which rows
        // respond to taps.
        if (hasChimeSupport) {
            Icon(
                painter = painterResource(id = R.drawable.ic_chime),
                contentDescription = null,
                modifier = Modifier.size(HeaderSpacing.iconSize),
            )
        }
    }
}
