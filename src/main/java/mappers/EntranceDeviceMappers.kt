package mappers

import app.flow.update.IconMapper
import app.ui2.SensorIconSpec
import com.selvozo.models.lanredex.EntranceDeviceDto

/** The device's icon on its room's card. */
fun EntranceDeviceDto.toCardDevice(): SensorIconSpec = IconMapper.entranceDeviceIcon(this)
