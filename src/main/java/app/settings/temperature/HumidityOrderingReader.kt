package app.settings.temperature

import app.humidity.toPlaceModel
import app.humidity.toSectionModel
import com.selvozo.domain.humidity.model.HumidityOrderingModel
import humidity.ordering.HumidityOrderingRepository

/**
 * Reads the humidity ordering the ordering dialog saved as JSON under "HUMIDITY_ORDER_DATA".
 * Nothing stored, or nothing parsed, gives the default ordering.
 */
internal fun HumidityOrderingRepository.getOrdering(): HumidityOrderingModel {
    val json = appPrefs.getValue("", "HUMIDITY_ORDER_DATA") as String?
    val dto = json?.takeIf { it.isNotEmpty() }?.let { try { adapter.fromJson(it) } catch (e: Exception) { null } }
        ?: return HumidityOrderingModel()
    return HumidityOrderingModel(
        orderType = dto.orderType,
        savedRooms = dto.savedRooms?.map { it.toPlaceModel(it.floorKey) },
        savedFloors = dto.savedFloors?.map { it.toSectionModel() },
    )
}
