/*
 * Serves humidity readings from one of two in-memory place registries, chosen by property id,
 * without any network call. Each method takes the registry's sections and asks the sections or
 * their rooms for an average humidity. Any section or room whose average is null is dropped. Room
 * and section averages go through ch.a_2.a before they reach a DTO, while the whole-property
 * average is passed on as a plain Double. Only the whole-property method can return Failure; the
 * others return Success, with an empty list when nothing has a reading.
 */
package app.ui.miniapps

import com.selvozo.data.dto.humidity.HumidityAverageDto
import com.selvozo.data.dto.humidity.HumidityAveragesDto
import com.selvozo.data.dto.humidity.PlaceHumidityDto
import com.selvozo.data.dto.humidity.PropertyHumidityAverageDto
import com.selvozo.data.dto.humidity.PropertyHumidityDto
import com.selvozo.data.dto.humidity.SectionHumidityDto
import com.selvozo.models.error.ApiError
import data.humidity.HumidityApi
import app.alarm.state.BasePlaceRegistry
import app.alarm.state.UpperPlaceRegistry
import result.Result
import util.selectForProperty

internal class HumidityRepositoryImpl : HumidityApi {

    override suspend fun getPlacesAverageHumidity(
        propertyId: String
    ): Result<ApiError, HumidityAveragesDto> {
        // "1" picks the base registry and "2" the upper one; any other id falls back to the base
        // registry rather than failing.
        val items = when (propertyId) {
            "1" -> BasePlaceRegistry.property
            "2" -> UpperPlaceRegistry.property
            else -> BasePlaceRegistry.property
        }.sections
        // Rooms of all sections are flattened into one list, so the result has no section
        // grouping; each entry keeps its room index as sort.
        val places = items.flatMap { section -> section.rooms }
        val data = places.mapNotNull { place ->
            place.computeAverageHumidity()?.let { avg ->
                HumidityAverageDto(
                    id = place.key,
                    label = place.name,
                    attribution = ch.a_2.a(avg.toDouble()),
                    sort = place.index
                )
            }
        }
        return Result.Success(HumidityAveragesDto(data))
    }

    override suspend fun getPropertyAverageHumidity(
        propertyId: String
    ): Result<ApiError, PropertyHumidityAverageDto> {
        val items = when (propertyId) {
            "1" -> BasePlaceRegistry.property
            "2" -> UpperPlaceRegistry.property
            else -> BasePlaceRegistry.property
        }.sections
        // Each section is averaged first and those averages are averaged again, so every section
        // counts equally whatever its room count: section averages 40 and 50, plus a third section
        // returning null, give 45.0.
        val averages = items.mapNotNull { section -> section.computeAverageHumidity() }
        val propertyAverage = if (averages.isEmpty()) null else averages.average()
        // When no section reports an average, the call returns a 404 HttpError carrying the
        // ask_support string instead of a zero value.
        return if (propertyAverage != null) Result.Success(
            PropertyHumidityAverageDto(attribution = propertyAverage)
        ) else Result.Failure(
            ApiError.HttpError(404, R.string.ask_support, "")
        )
    }

    override suspend fun getPropertyHumidity(
        propertyId: String
    ): Result<ApiError, PropertyHumidityDto> {
        // selectForProperty receives the property id and one supplier per registry, and returns
        // the property whose sections are read.
        val items = selectForProperty(
            propertyId,
            { BasePlaceRegistry.property },
            { UpperPlaceRegistry.property }
        ).sections
        // Builds one group per section, holding only the rooms that have an average; a section
        // with no such room is left out entirely through the null below.
        val dtos = items.mapNotNull { section ->
            val humData = section.rooms.mapNotNull { place ->
                place.computeAverageHumidity()?.let {
                    // Unlike the averages methods, the value here is turned into a String, and
                    // source lists the humidityDevice of each of the room's devices, skipping
                    // devices that have none.
                    PlaceHumidityDto(
                        id = place.key,
                        label = place.name,
                        sort = place.index,
                        source = place.devices.mapNotNull { it.humidityDevice },
                        attribution = ch.a_2.a(it.toDouble()).toString()
                    )
                }
            }
            if (humData.isEmpty()) {
                null
            } else {
                SectionHumidityDto(
                    id = section.key,
                    label = section.name,
                    source = humData
                )
            }
        }
        return Result.Success(PropertyHumidityDto(dtos))
    }

    override suspend fun getSectionsAverageHumidity(
        propertyId: String
    ): Result<ApiError, HumidityAveragesDto> {
        val items = selectForProperty(
            propertyId,
            { BasePlaceRegistry.property },
            { UpperPlaceRegistry.property }
        ).sections
        // Same mapping as the place averages, but at section level, with the section index as
        // sort.
        val data = items.mapNotNull { section ->
            section.computeAverageHumidity()?.let { avg ->
                HumidityAverageDto(
                    id = section.key,
                    label = section.name,
                    attribution = ch.a_2.a(avg.toDouble()),
                    sort = section.index
                )
            }
        }
        return Result.Success(HumidityAveragesDto(data))
    }
}
