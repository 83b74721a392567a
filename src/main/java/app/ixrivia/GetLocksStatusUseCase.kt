/*
 * Holds the panel session, panel lookup and lock repository that the lock-status continuation
 * reads, and supplies the panel's list of locks.
 */
package app.ixrivia

import result.Result
import app.panel.usecase.PmsGetPanelUseCase
import app.panel.usecase.PmsRepositoryHolder
import com.selvozo.domain.panel.model.locks.LockModel
import repository.DoorLockRepository
import kotlinx.coroutines.CoroutineDispatcher

internal class GetLocksStatusUseCase(
    val panelSession: PmsRepositoryHolder,
    private val panelRepository: PmsGetPanelUseCase,
    val lockRepository: DoorLockRepository,
    private val dispatcher: CoroutineDispatcher
) {


    suspend fun getLocks(): List<LockModel> {
        // A failed panel fetch is swallowed: its error is dropped and an empty list is returned.
        // The status continuation then turns that empty list into a data-inconsistency failure.
        val getPanelResult = panelRepository.fetchPanel(false)
        return when (getPanelResult) {
            is Result.Success -> {
                val locks = getPanelResult.value.locks.toList()
                return locks
            }

            is Result.Failure -> {
                val restDomainError = getPanelResult.error
                emptyList()
            }
        }
    }


}
