/*
 * Books one time slot. It builds a request DTO from the slot and sends it through the data source
 * when online; otherwise it returns a ConnectionProblem failure.
 */
package domain.planned.interactor

import app.network.repository.ConnectionRepository
import com.selvozo.data.planned.dto.TimeSlotBookRequestDto
import com.selvozo.domain.planned.model.TimeSlotDomainModel
import com.selvozo.models.error.ApiError
import result.Result

suspend fun saveTimeSlot(
    connectionRepository: ConnectionRepository,
    timeSlot: TimeSlotDomainModel
): Result<ApiError, Unit> {
    val panelId = timeSlot.panelId
    // The slot's id becomes offerTokenField, and its dates become startField and endField. The
    // panel id is passed separately, taken from the slot itself.
    val timeSlotBookRequestDto = TimeSlotBookRequestDto(
        offerTokenField = timeSlot.id,
        startField = timeSlot.startDate,
        endField = timeSlot.endDate,
        promBandField = timeSlot.promBandField,
        promTypeField = timeSlot.promTypeField,
    )

    return if (connectionRepository.networkHandler.isOnline())
        connectionRepository.dataSource.bookInstallation(panelId, timeSlotBookRequestDto)
    else Result.Failure(ApiError.ConnectionProblem("Settings/BookInstallation"))
}
