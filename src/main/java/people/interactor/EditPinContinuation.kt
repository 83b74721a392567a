package people.interactor

import result.Result
import com.selvozo.models.error.ApiError

suspend fun PeopleDependencies.editPin(
    userId: String,
    oldPin: String,
    newPin: String,
): Result<ApiError, Unit> {
    val pmsId = service.pmsRepository.pmsId()
    // Any success payload is replaced by Unit, and a failure is returned unchanged.
    return when (val result = accountApi.changePin(userId, pmsId, oldPin, newPin)) {
        is Result.Success -> Result.Success(Unit)
        is Result.Failure -> result
    }
}
