/*
 * Declares suspend calls that fetch humidity data for a place, a section or a property. Each
 * returns a result.Result whose error side is ApiError and whose value side is the matching DTO.
 */
package data.humidity

import com.selvozo.data.dto.humidity.HumidityAveragesDto
import com.selvozo.data.dto.humidity.PropertyHumidityAverageDto
import com.selvozo.data.dto.humidity.PropertyHumidityDto
import com.selvozo.models.error.ApiError

interface HumidityApi {

	suspend fun getPlacesAverageHumidity(placeId: String): result.Result<ApiError, HumidityAveragesDto>
	suspend fun getSectionsAverageHumidity(sectionId: String): result.Result<ApiError, HumidityAveragesDto>
	suspend fun getPropertyHumidity(propertyId: String): result.Result<ApiError, PropertyHumidityDto>
	suspend fun getPropertyAverageHumidity(propertyId: String): result.Result<ApiError, PropertyHumidityAverageDto>

}
