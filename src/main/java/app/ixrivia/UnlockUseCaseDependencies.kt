/*
 * Receiver for unlockDoor. Unlike the lock holders, it also carries the panel fetcher used to
 * refresh after a successful unlock.
 */
package app.ixrivia

import app.panel.usecase.PmsGetPanelUseCase
import app.panel.usecase.PmsRepositoryHolder
import repository.DoorLockRepository
import kotlinx.coroutines.CoroutineDispatcher

class UnlockUseCaseDependencies(
    val session: PmsRepositoryHolder,
    val panelRefresher: PmsGetPanelUseCase,
    val repository: DoorLockRepository,
    val dispatcher: CoroutineDispatcher,
)
