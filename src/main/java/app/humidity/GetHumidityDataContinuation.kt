/*
 * Reads the panel's property humidity from the repository store and maps each returned section
 * into the domain model. Any failure is passed through unchanged.
 */
package app.humidity

import app.panel.usecase.PmsRepositoryHolder
import result.Result
import com.selvozo.models.error.ApiError
import com.selvozo.domain.humidity.model.PropertyHumidityModel
import humidity.ordering.HumidityOrderingRepository

internal suspend fun HumidityDataState.getHumidityData(): Result<ApiError, PropertyHumidityModel> {
    val api = api as HumidityOrderingRepository
    // Both casts assume the state was built with a PmsRepositoryHolder and a
    // HumidityOrderingRepository, and any other value throws a cast exception.
    val key = (source as PmsRepositoryHolder).pmsRepository.getPanelId()
    return when (val result = api.store!!.getPropertyHumidity(key)) {
        is Result.Success -> {
            Result.Success(
                PropertyHumidityModel(
                    result.value.sections.map { it.toSectionModel() }
                )
            )
        }
        is Result.Failure -> result
    }
}
