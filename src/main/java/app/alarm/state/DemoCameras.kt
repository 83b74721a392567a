package app.alarm.state

import com.selvozo.models.lanredex.FloorCamerasDto
import com.selvozo.models.lanredex.LanreDexCamerasDto
import com.selvozo.models.lanredex.RoomCamerasDto
import demo.DemoFloors

/**
 * The demo house's cameras in the shape the camera service returns: every floor, with only the
 * rooms that hold at least one camera.
 */
internal fun DemoFloors.toCamerasDto(): LanreDexCamerasDto = LanreDexCamerasDto(
    sections = items.map { floor ->
        FloorCamerasDto(
            name = floor.name,
            key = floor.key,
            rooms = floor.rooms.mapNotNull { room ->
                val cameras = room.devices.mapNotNull { it.cameraV2?.lanreDexCamera }
                if (cameras.isEmpty()) null
                else RoomCamerasDto(name = room.name, key = room.key, index = room.index, components = cameras)
            },
        )
    },
)
