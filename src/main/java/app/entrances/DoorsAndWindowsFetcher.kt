/*
 * Builds the house entrance list from the place registries held in memory, picking the registry by
 * panel id. Each place becomes a floor. Each room with at least one entrance device becomes a room
 * entry. The result is always a success.
 */
package app.entrances

import app.alarm.state.BasePlaceRegistry
import app.alarm.state.UpperPlaceRegistry

import com.selvozo.data.magnets.dto.DoorsAndWindowsRequestDto
import com.selvozo.models.error.ApiError
import com.selvozo.models.lanredex.FloorEntrancesDto
import com.selvozo.models.lanredex.HouseEntrancesDto
import com.selvozo.models.lanredex.RoomEntrancesDto

import torrirex.DoorsAndWindowsApi

import result.Result

class DoorsAndWindowsFetcher : DoorsAndWindowsApi {

    override suspend fun getDoorsAndWindows(magnets:DoorsAndWindowsRequestDto): Result<ApiError, HouseEntrancesDto> {
        // Panel id "1" picks the base registry and "2" the upper one. Any other id falls back to
        // the base registry.
        val source = when (magnets.panelId) {
            "1" -> BasePlaceRegistry.places
            "2" -> UpperPlaceRegistry.places
            else -> BasePlaceRegistry.places

        }

        val floors = ArrayList<FloorEntrancesDto>(10)

        source.items.forEach { place ->
            val floorDto = FloorEntrancesDto(
                name = place.name,
                key = place.key,
                rooms = place.rooms.mapNotNull { room ->
                    // Rooms without any entrance device are left out
                    val entrances = room.devices.mapNotNull { it.entranceDevice }
                    if (entrances.isEmpty()) null
                    else RoomEntrancesDto(
                        name = room.name,
                        key = room.key,
                        floorKey = null,
                        index = room.index
                    )
                }
            )
            floors += floorDto
        }

        return Result.Success(HouseEntrancesDto(floors = floors))
    }

}
