/*
 * Converts temperature DTOs from the API into domain models by copying each field one to one, with
 * no checks and no change of value. toFloorModel calls toRoomModel for each place, and toRoomModel
 * builds a device model for each component, so a single call turns a floor DTO into the whole
 * model tree. toAlertModels passes each alert in a list through toAlertModel.
 */
package temperatures

import com.selvozo.domain.temperatures.model.FloorTemperaturesModel
import com.selvozo.domain.temperatures.model.RoomTemperaturesModel
import com.selvozo.domain.temperatures.model.TemperatureAlertModel
import com.selvozo.domain.temperatures.model.TemperatureDeviceModel
import com.selvozo.models.lanredex.FloorTemperaturesDto
import com.selvozo.models.lanredex.RoomTemperaturesDto
import com.selvozo.models.temperatures.TemperatureAlertDto

object TemperatureMappers {

    fun toAlertModel(dto: TemperatureAlertDto): TemperatureAlertModel {
        return TemperatureAlertModel(
            id = dto.id,
            panelId = dto.panelId,
            roomId = dto.roomId,
            sensorId = dto.sensorId,
            thresholdHigh = dto.thresholdHigh,
            thresholdLow = dto.thresholdLow
        )
    }

    /**
     * An empty list gives an empty list, and the order of alerts is kept.
     */
    fun toAlertModels(list: List<TemperatureAlertDto>) =
        list.map { dto ->      toAlertModel(dto)     }

    fun toRoomModel(dto: RoomTemperaturesDto): RoomTemperaturesModel {
        return RoomTemperaturesModel(
            name = dto.name,
            roomId = dto.roomId,
            key = dto.key,
            floorKey = dto.floorKey,
            index = dto.index,
            components = dto.components.map {
                // Each device field is copied under the same name, and components keep their list
                // order.
                TemperatureDeviceModel(
                    id = it.id,
                    label = it.label,
                    serialNo = it.serialNo,
                    temperature = it.temperature,
                    deviceId = it.deviceId,
                    mountIndex = it.mountIndex,
                    mountType = it.mountType,
                    type = it.type,
                    lowBattery = it.lowBattery
                )
            },
            averageTemperature = dto.averageTemperature
        )
    }

    fun toFloorModel(dto: FloorTemperaturesDto): FloorTemperaturesModel {
        return FloorTemperaturesModel(
            name = dto.name,
            key = dto.key,
            places = dto.places.map { toRoomModel(it) },
            averageTemperature = dto.averageTemperature
        )
    }

}
