package app.flow.update

import app.ui2.BannerVariant
import app.ui2.SensorIconSpec
import com.selvozo.crow.R
import com.selvozo.models.lanredex.EntranceDeviceDto
import com.selvozo.models.lanredex.EntranceType

/** List icons of the doors-and-windows devices. */
object IconMapper {
    /**
     * A magnet or a lock by its type (other types have no icon, drawn as "?"), in alert colours while in alarm,
     * in caution colours while open.
     */
    fun entranceDeviceIcon(device: EntranceDeviceDto): SensorIconSpec = SensorIconSpec(
        when (device.type) {
            EntranceType.MAGNET -> R.drawable.ic_magnet_list_mini
            EntranceType.LOCK -> R.drawable.ic_padlock_list_mini
            else -> null
        },
        when {
            device.alarm -> BannerVariant.Alert
            !device.closed -> BannerVariant.Caution
            else -> BannerVariant.White
        }
    )
}
