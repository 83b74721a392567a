/*
 * Builds the current lock list for the session's panel from the lock-status API. It fails with a
 * data-inconsistency error when either the statuses or the panel's own lock list comes back empty.
 * It reads its repositories and panel session through the owning use case.
 */
package app.ixrivia

import result.Result
import app.panel.mapping.toLockModels
import com.selvozo.data.ixrivia.dto.LocksErrorDto
import com.selvozo.domain.panel.model.locks.LockModel
import kotlinx.coroutines.CoroutineScope

internal class GetLocksStatusInvokeContinuation(
    private val useCase: GetLocksStatusUseCase,
) {
    suspend fun invoke(coroutineScope: CoroutineScope): Result<LocksErrorDto, List<LockModel>> {


        val locksStatusResult = useCase.lockRepository.api.getLockStatuses(useCase.panelSession.pmsRepository.getPanelId())
        return when (locksStatusResult) {
            is Result.Success -> {
                val lockStatuses = locksStatusResult.value
                // Statuses are keyed by serial, so a repeated serial keeps only its last entry;
                // serials A, A, B leave two locks.
                val lockStatusesLookup = lockStatuses.toLockModels().associateBy { it.serial }
                if(lockStatusesLookup.isEmpty()) {
                    return Result.Failure(LocksErrorDto.DataInconsistency(message = "No locks/locks status received or not all statuses returned"))
                }

                // The panel's lock list only decides whether the result is accepted. A failed
                // panel fetch also yields an empty list here, so that failure surfaces as the same
                // inconsistency error.
                val rawLocks = useCase.getLocks()
                if (rawLocks.isEmpty()) {
                    return Result.Failure(LocksErrorDto.DataInconsistency(message = "No locks/locks status received or not all statuses returned"))
                }


                return Result.Success(lockStatusesLookup.values.toList())

            }

            is Result.Failure -> {
                val locksDomainError = locksStatusResult.error
                Result.Failure(LocksErrorDto.Error(locksDomainError))
            }
        }
    }
}
