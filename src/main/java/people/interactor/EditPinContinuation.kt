/*
 * Changes a user's PIN in two steps. It first gets the panel id from the PMS repository, then
 * passes it to changePin, returning failures unchanged and replacing any success value with Unit.
 */
package people.interactor

import result.Result
import com.selvozo.models.error.ApiError
import com.selvozo.models.error.SmsCodeError

suspend fun PeopleDependencies.editPin(
    userId: String,
    oldPin: String,
    newPin: String,
): Result<SmsCodeError, Unit> {
    val pmsId = service.pmsRepository.getPanelId()
    return when (val result = accountApi.changePin(userId, pmsId, oldPin, newPin)) {
        is Result.Success -> Result.Success(Unit)
        is Result.Failure -> result
    }
}
