package usecases

import app.panel.usecase.PmsRepositoryHolder
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import repository.DoorLockRepository

/**
 * The door locks of the current panel with their status, from the panel's lock endpoint; written from
 * LocksSettingsViewModel, which is given it.
 */
class GetDoorLockUseCase(
    private val repository: DoorLockRepository,
    private val panelSession: PmsRepositoryHolder,
    private val dispatcher: CoroutineDispatcher,
) {
    suspend operator fun invoke() = withContext(dispatcher) { repository.api.getLockStatuses(panelSession.pmsRepository.getPanelId()) }
}
