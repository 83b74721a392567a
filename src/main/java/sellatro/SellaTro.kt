/*
 * Suspend contract for smart plug calls: fetch statuses by id, set a label, and switch a plug on
 * or off by id and serial. Each call returns a Result with ApiError on failure.
 */
package sellatro

import com.selvozo.models.SetSmartplugLabelDto
import com.selvozo.models.error.ApiError
import com.selvozo.models.evdavo.SmartPlugDto
import result.Result

interface SellaTro {

    suspend fun getSmartPlugStatus(id: String): Result<ApiError, List<SmartPlugDto>>

    suspend fun setSmartPlugLabel(smartPlugDto: SetSmartplugLabelDto): Result<ApiError, Unit>

    suspend fun turnOn(
        id: String,
        plugSerial: String,
    ): Result<ApiError, Unit>


    suspend fun turnOff(
        id: String,
        plugSerial: String,
    ): Result<ApiError, Unit>

}
