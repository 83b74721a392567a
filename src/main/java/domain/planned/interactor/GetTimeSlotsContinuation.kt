/*
 * Fetches the available installation time slots for the current panel. The panel id comes from the
 * PMS repository. If the device is offline it returns a ConnectionProblem failure without calling
 * the data source. Otherwise a failure is passed through unchanged, and a success is mapped into
 * domain models.
 */
package domain.planned.interactor

import app.network.repository.ConnectionRepository
import app.panel.usecase.PmsRepositoryHolder
import com.selvozo.domain.planned.model.TimeSlotDomainModel
import com.selvozo.models.error.ApiError
import result.Result

suspend fun getTimeSlots(
    pmsRepositoryHolder: PmsRepositoryHolder,
    connectionRepository: ConnectionRepository,
): Result<ApiError, List<TimeSlotDomainModel>> {
    val panelId = pmsRepositoryHolder.pmsRepository.getPanelId()

    // The string given to ConnectionProblem names the operation that failed; no request is made in
    // this case.
    val apiResult = if (connectionRepository.networkHandler.isOnline()) {
        connectionRepository.dataSource.installationTimeSlots(panelId)
    } else {
        Result.Failure(ApiError.ConnectionProblem("Settings/GetAvailableTimeSlots"))
    }

    return when (apiResult) {
        is Result.Failure -> apiResult
        is Result.Success -> {
            // Each model is stamped with the same panelId, which saveTimeSlot later reads back. A
            // null promBandField becomes an empty string. For example, three DTOs yield three
            // models.
            val timeSlots = apiResult.value.map {
                TimeSlotDomainModel(
                    panelId = panelId,
                    id = it.id,
                    promBandField = it.promBandField ?: "",
                    promTypeField = it.promTypeField,
                    startDate = it.startDate,
                    endDate = it.endDate
                )
            }
            Result.Success(timeSlots)
        }
    }
}
