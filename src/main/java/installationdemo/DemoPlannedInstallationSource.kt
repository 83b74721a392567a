package installationdemo

import com.selvozo.data.dto.plannedinstallation.PropertyContactRequest
import com.selvozo.data.planned.dto.PropertyContactDto
import com.selvozo.data.planned.dto.TimeSlotBookRequestDto
import com.selvozo.models.AccessGroup
import com.selvozo.models.TimeSlotDto
import com.selvozo.models.error.ApiError
import installation.InstallationApi
import kotlinx.coroutines.delay
import result.Result
import java.time.LocalDate
import java.time.LocalTime
import java.time.OffsetDateTime
import java.time.ZoneOffset

/**
 * Demo mode: the property contacts and the booked slot live in memory for the life of this source.
 */
class DemoPlannedInstallationSource : InstallationApi {

    private val contacts = mutableListOf(
        PropertyContactDto("demo-owner", "Anna", "Berg", "+4670000001", AccessGroup.ADMIN, isPropertyContact = true),
        PropertyContactDto("demo-user", "Erik", "Berg", "+4670000002", AccessGroup.USER),
    )

    private var bookedSlot: TimeSlotBookRequestDto? = null

    override suspend fun setPropertyContact(dto: PropertyContactRequest): Result<ApiError, Unit> {
        delay(1000)
        // Only one person is the property contact at a time.
        contacts.replaceAll { it.copy(isPropertyContact = it.appUserId == dto.appUserId) }
        return Result.Success(Unit)
    }

    override suspend fun propertyContacts(installationId: String): Result<ApiError, List<PropertyContactDto>> {
        delay(1000)
        return Result.Success(contacts.toList())
    }

    /**
     * Offers a morning and an afternoon slot on each of the next five weekdays; a booked slot is
     * no longer offered.
     */
    override suspend fun installationTimeSlots(installationId: String): Result<ApiError, List<TimeSlotDto>> {
        delay(1000)
        val slots = generateSequence(LocalDate.now().plusDays(1)) { it.plusDays(1) }
            .filter { it.dayOfWeek.value <= 5 }
            .take(5)
            .flatMap { day -> listOf(8, 13).map { hour -> slot(day, hour) } }
            .filter { it.startDate != bookedSlot?.startField }
            .toList()
        return Result.Success(slots)
    }

    override suspend fun bookInstallation(
        installationId: String,
        timeSlot: TimeSlotBookRequestDto,
    ): Result<ApiError, Unit> {
        delay(1000)
        bookedSlot = timeSlot
        return Result.Success(Unit)
    }

    private fun slot(day: LocalDate, hour: Int): TimeSlotDto {
        val start = OffsetDateTime.of(day, LocalTime.of(hour, 0), ZoneOffset.UTC)
        return TimeSlotDto(
            id = "demo-$day-$hour",
            startDate = start.toString(),
            endDate = start.plusHours(4).toString(),
        )
    }
}
