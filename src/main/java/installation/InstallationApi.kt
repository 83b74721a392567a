/*
 * Declares suspending calls that read and set an installation's property contacts, list its time
 * slots and book one. Each call returns a Result holding either an ApiError or the success value:
 * Unit for writes, a list for reads.
 */
package installation

import result.Result
import com.selvozo.data.dto.plannedinstallation.PropertyContactRequest
import com.selvozo.data.planned.dto.PropertyContactDto
import com.selvozo.data.planned.dto.TimeSlotBookRequestDto
import com.selvozo.models.TimeSlotDto
import com.selvozo.models.error.ApiError

interface InstallationApi {

    suspend fun setPropertyContact(dto: PropertyContactRequest): Result<ApiError, Unit>

    suspend fun propertyContacts(installationId: String): Result<ApiError, List<PropertyContactDto>>

    suspend fun installationTimeSlots(installationId: String): Result<ApiError, List<TimeSlotDto>>

    /**
     * The chosen slot is sent as a TimeSlotBookRequestDto, a different type from the TimeSlotDto
     * values that installationTimeSlots returns.
     */
    suspend fun bookInstallation(
        installationId: String,
        timeSlot: TimeSlotBookRequestDto,
    ): Result<ApiError, Unit>
}
