/*
 * Converts humidity data between the network DTOs and the domain models. Sections are mapped down
 * through their places to each component, and every place carries its section's key as its floor
 * key. Averages map as one flat list, and a single function maps a component back to a device DTO.
 */
package app.humidity

import com.selvozo.data.dto.humidity.HumidityAveragesDto
import com.selvozo.data.dto.humidity.HumidityDeviceDto
import com.selvozo.data.dto.humidity.PlaceHumidityDto
import com.selvozo.data.dto.humidity.SectionHumidityDto
import com.selvozo.domain.humidity.model.HumidityAverageModel
import com.selvozo.domain.humidity.model.HumidityAveragesModel
import com.selvozo.domain.humidity.model.HumidityComponentModel
import com.selvozo.domain.humidity.model.PlaceHumidityModel
import com.selvozo.domain.humidity.model.SectionHumidityModel
import com.selvozo.models.lanredex.ComponentType
import com.selvozo.models.lanredex.PlaceKey

/**
 * Writes the component type through its apiValue, the counterpart of the byApiValue lookup in
 * toPlaceModel.
 */
fun HumidityComponentModel.toDeviceDto(): HumidityDeviceDto = HumidityDeviceDto(
    id = id,
    label = label,
    serialNo = serialNo,
    humidity = humidity,
    deviceId = deviceId,
    type = componentType.apiValue,
    lowBattery = lowBattery,
)

/**
 * A null component type is looked up as an empty string, and sectionKey is stored as floorKey, so
 * a null section key gives a null floor key.
 */
fun PlaceHumidityDto.toPlaceModel(sectionKey: PlaceKey?): PlaceHumidityModel = PlaceHumidityModel(
    name = name,
    placeKey = placeKey,
    index = index,
    averageHumidity = averageHumidity,
    components = components.map { component ->
        HumidityComponentModel(
            id = component.id,
            label = component.label,
            serialNo = component.serialNo,
            humidity = component.humidity,
            deviceId = component.deviceId,
            componentType = ComponentType.byApiValue(component.type.orEmpty()),
            lowBattery = component.lowBattery,
        )
    },
    floorKey = sectionKey,
)

/**
 * A null name becomes empty, and this section's own key is handed to every place.
 */
fun SectionHumidityDto.toSectionModel(): SectionHumidityModel = SectionHumidityModel(
    name = name.orEmpty(),
    key = key,
    averageHumidity = averageHumidity,
    places = places.map { place -> place.toPlaceModel(key) },
)

/**
 * A null averages list gives an empty list, and each null average name becomes empty.
 */
fun HumidityAveragesDto.toAveragesModel(): HumidityAveragesModel = HumidityAveragesModel(
    averages = averages?.map { average ->
        HumidityAverageModel(
            name = average.name.orEmpty(),
            placeKey = average.placeKey,
            placeIndex = average.placeIndex,
            floorKey = average.floorKey,
            humidity = average.humidity,
        )
    } ?: emptyList(),
)
