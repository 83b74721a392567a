/*
 * Flattens a house's entrance devices through its floors and rooms, and checks whether any MAGNET
 * device reports not closed.
 */
package com.selvozo.models.lanredex

val HouseEntrancesDto.devices: List<EntranceDeviceDto>
    get() = floors.flatMap {
        it.devices
    }

val HouseEntrancesDto.magnets: List<EntranceDeviceDto>
    get() = devices.filter {
        it.type == EntranceType.MAGNET
    }

/**
 * False when the house has no magnets.
 */
fun HouseEntrancesDto.hasOpenEntrances(): Boolean = magnets.any {
    !it.closed
}

val FloorEntrancesDto.devices: List<EntranceDeviceDto>
    get() = rooms.flatMap {
        it.devices
    }

val RoomEntrancesDto.devices: List<EntranceDeviceDto>
    get() = devices.toList()
