/*
 * Serves fixed temperature data from two in-memory registries. Panel id "2" reads
 * UpperPlaceRegistry, while "1" and any other id read BasePlaceRegistry. Each method builds
 * transfer objects from that registry's places, rooms and devices, computing averages along the
 * way, and returns Success unless an average lookup throws. getLanreDexTemperatures and
 * getTemperatures first pause through simulateDelay, while the three average methods return at
 * once.
 */
package app.temperatures.demo

import app.alarm.state.BasePlaceRegistry
import app.alarm.state.UpperPlaceRegistry
import app.temperature.api.TemperatureReadingApi
import com.selvozo.data.temperatures.dto.PanelIdDto
import com.selvozo.models.error.ApiError
import com.selvozo.models.lanredex.FloorTemperaturesDto
import com.selvozo.models.lanredex.LanreDexTemperaturesDto
import com.selvozo.models.lanredex.RoomTemperaturesDto
import com.selvozo.models.temperatures.PropertyTemperatureAverageDto
import com.selvozo.models.temperatures.TemperatureAverageDto
import com.selvozo.models.temperatures.TemperatureAveragesDto
import com.selvozo.models.temperatures.TemperatureDto
import app.wifi.settings.AppUtils.Companion.delayBriefly as simulateDelay
import result.Result
import kotlin.math.roundToInt

/**
 * Demo temperatures data source.
 * Provides dummy temperature readings and averages for all temperature sensor devices.
 */
class TemperaturesDemoDataSource : TemperatureReadingApi {
    
    override suspend fun getLanreDexTemperatures(dto: PanelIdDto): Result<ApiError, LanreDexTemperaturesDto> {
        simulateDelay()
        
        val places = when (dto.panelId) {
            "1" -> BasePlaceRegistry.getPlaces()
            "2" -> UpperPlaceRegistry.getPlaces()
            else -> BasePlaceRegistry.getPlaces()
        }
        
        val floors = places.map { place ->
            FloorTemperaturesDto(
                name = place.name,
                key = place.key,
                places = place.rooms.map { room ->
                    val temperatureDevices = room.devices.map { it.temperatureDevice }
                    // A device whose temperature is null throws here, and strings that are not
                    // numbers are skipped. For example, "20.5", "21" and "x" average to 20.75,
                    // which rounds to 21. If no reading parses, average() is NaN and roundToInt
                    // throws.
                    val average = temperatureDevices.mapNotNull { it.temperature!!.toDoubleOrNull() }.average()
                    RoomTemperaturesDto(
                        name = room.name,
                        roomId = room.roomId,
                        key = room.key,
                        index = room.index,
                        components = temperatureDevices,
                        averageTemperature = average.roundToInt()
                    )
                },
                averageTemperature = place.averageTemperature
            )
        }
        
        return Result.Success(LanreDexTemperaturesDto(floors))
    }

    override suspend fun getPlacesAverageTemperature(dto: PanelIdDto): Result<ApiError, TemperatureAveragesDto> {
        val places = when (dto.panelId) {
            "1" -> BasePlaceRegistry.getPlaces()
            "2" -> UpperPlaceRegistry.getPlaces()
            else -> BasePlaceRegistry.getPlaces()
        }
        
        // Rooms from every place are flattened into one list, giving one entry per room. The !!
        // throws if a room has no computable average.
        val averages = places.flatMap { it.rooms }.map { room ->
            TemperatureAverageDto(
                name = room.name,
                placeKey = room.key,
                placeIndex = room.index,
                temperature = room.computeAverageTemperature()!!,
                roomId = room.roomId
            )
        }
        
        return Result.Success(TemperatureAveragesDto(averages))
    }

    override suspend fun getPropertyAverageTemperatures(dto: PanelIdDto): Result<ApiError, PropertyTemperatureAverageDto> {
        val total = when (dto.panelId) {
            "1" -> BasePlaceRegistry.places.computeAverageTemperature()!!
            "2" -> UpperPlaceRegistry.places.computeAverageTemperature()!!
            else -> BasePlaceRegistry.places.computeAverageTemperature()!!
        }
        return Result.Success(PropertyTemperatureAverageDto(total.toDouble()))
    }

    override suspend fun getSectionsAverageTemperatures(dto: PanelIdDto): Result<ApiError, TemperatureAveragesDto> {
        val places = when (dto.panelId) {
            "1" -> BasePlaceRegistry.getPlaces()
            "2" -> UpperPlaceRegistry.getPlaces()
            else -> BasePlaceRegistry.getPlaces()
        }
        
        // There is one entry per place, and unlike the per-room entries it carries no roomId.
        val averages = places.map { place ->
            TemperatureAverageDto(
                name = place.name,
                placeKey = place.key,
                placeIndex = place.index,
                temperature = place.computeAverageTemperature()!!
            )
        }
        
        return Result.Success(TemperatureAveragesDto(averages))
    }

    override suspend fun getTemperatures(panelId: String): Result<ApiError, List<TemperatureDto>> {
        simulateDelay()
        
        val details = when (panelId) {
            "1" -> BasePlaceRegistry.collectNames()
            "2" -> UpperPlaceRegistry.collectNames()
            else -> BasePlaceRegistry.collectNames()
        }
        
        // Each collected item becomes one TemperatureDto with the same label, serial number and
        // temperature.
        val temperatures = details.map { item ->
            TemperatureDto(
            label = item.label,
            serialNo = item.serialNo,
            temperature = item.temperature
            )
        }
        
        return Result.Success(temperatures)
    }
}
