/*
 * Models chime-settings actions; the single action carries the room and the device whose chime
 * settings should open.
 */
package magnets

import com.selvozo.models.lanredex.EntranceDeviceDto
import com.selvozo.models.lanredex.RoomEntrancesDto

sealed interface ChimeSettingsAction {
    data class OpenChimeSettings(
        val room: RoomEntrancesDto,
        val device: EntranceDeviceDto,
    ) : ChimeSettingsAction
}
