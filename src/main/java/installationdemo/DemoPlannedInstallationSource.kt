package installationdemo

import com.selvozo.data.dto.plannedinstallation.PropertyContactRequest
import com.selvozo.data.planned.dto.PropertyContactDto
import com.selvozo.data.planned.dto.TimeSlotBookRequestDto
import com.selvozo.models.TimeSlotDto
import com.selvozo.models.error.ApiError
import installation.InstallationApi
import result.Result

/**
 * Demo mode's planned-installation source, as the app's component builds it: DemoPlannedInstallationSource(10), one
 * of the R8-merged demo sources picked by number, whose body the tree lacks. The demo systems are installed, not
 * planned, so it holds no property contacts and offers no time slots; a contact set or a slot booked changes nothing.
 */
class DemoPlannedInstallationSource(val kind: Int) : InstallationApi {

    override suspend fun setPropertyContact(dto: PropertyContactRequest): Result<ApiError, Unit> = Result.Success(Unit)

    override suspend fun propertyContacts(installationId: String): Result<ApiError, List<PropertyContactDto>> =
        Result.Success(emptyList())

    override suspend fun installationTimeSlots(installationId: String): Result<ApiError, List<TimeSlotDto>> =
        Result.Success(emptyList())

    override suspend fun bookInstallation(
        installationId: String,
        timeSlot: TimeSlotBookRequestDto,
    ): Result<ApiError, Unit> = Result.Success(Unit)
}
