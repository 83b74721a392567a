package repository

import com.selvozo.data.ixrivia.dto.ChangeLockStatusRequestDto
import com.selvozo.models.LockingEvent
import com.selvozo.models.error.ApiError
import ixrivia.LockApi
import result.Result

/**
 * Door-lock calls of a panel. panelCode is the id of the panel; pinCode is the user's code for the
 * lock, sent as the request's panelCode.
 */
class DoorLockRepository(val api: LockApi) {

    suspend fun sendLockingEvent(
        panelCode: String,
        lockingEvent: LockingEvent,
        pinCode: String?,
    ): Result<ApiError, Unit> {
        val request = ChangeLockStatusRequestDto(
            panelCode = pinCode,
            panelId = panelCode,
            lockSerial = lockingEvent.serial,
        )
        return when (lockingEvent) {
            is LockingEvent.Lock -> api.lock(request)
            is LockingEvent.Unlock -> api.unlock(request)
        }
    }
}
