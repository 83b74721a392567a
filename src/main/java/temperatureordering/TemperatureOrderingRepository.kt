/*
 * Turns the JSON string kept in the settings store into the domain ordering model. getOrdering
 * reads that string, parses it with the Moshi adapter built when the repository is created, and
 * maps the order type and saved lists, falling back to the default model.
 */
package temperatureordering

import app.liveapp3.SettingsStore
import com.selvozo.data.temperatures.dto.TemperatureOrderType
import com.selvozo.data.temperatures.dto.TemperatureOrderingDto
import com.selvozo.domain.temperatures.model.TemperatureOrderTypeModel
import com.selvozo.domain.temperatures.model.TemperatureOrderingModel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import temperatures.TemperatureMappers

/**
 * Reads the temperature ordering the ordering dialog saved as JSON under "TEMPERATURE_ORDER_DATA".
 */
class TemperatureOrderingRepository(
    val appPrefs: SettingsStore
) {
    /**
     * Built once per repository and uses Kotlin reflection, so the DTO's constructor defaults and
     * nullability apply.
     */
    val adapter: JsonAdapter<TemperatureOrderingDto> =
        Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
            .adapter(TemperatureOrderingDto::class.java)

    /**
     * Nothing stored, or nothing parsed, gives the default ordering (by room, no saved lists).
     */
    fun getOrdering(): TemperatureOrderingModel {
        // A missing key, an empty string, JSON that throws while parsing and fromJson returning
        // null all end in the default model.
        val json = appPrefs.getValue("", "TEMPERATURE_ORDER_DATA") as String?
        val dto = json?.takeIf { it.isNotEmpty() }?.let { try { adapter.fromJson(it) } catch (e: Exception) { null } }
            ?: return TemperatureOrderingModel()
        // The when lists each DTO order type, so a new type fails to compile until it is mapped;
        // saved lists absent from the JSON stay null rather than empty.
        return TemperatureOrderingModel(
            orderType = when (dto.orderType) {
                TemperatureOrderType.ROOM -> TemperatureOrderTypeModel.ROOM
                TemperatureOrderType.FLOOR -> TemperatureOrderTypeModel.FLOOR
                TemperatureOrderType.AVERAGE -> TemperatureOrderTypeModel.AVERAGE
            },
            savedRooms = dto.savedRooms?.map { TemperatureMappers.toRoomModel(it) },
            savedFloors = dto.savedFloors?.map { TemperatureMappers.toFloorModel(it) },
        )
    }
}
