package app.ixrivia

import app.panel.usecase.PmsRepositoryHolder
import repository.DoorLockRepository
import kotlinx.coroutines.CoroutineDispatcher as DispatcherProvider

/**
 * Collaborators for quickLock; same shape as LockUseCaseDependencies.
 */
class QuickLockUseCaseDependencies(
    val session: PmsRepositoryHolder,
    val repository: DoorLockRepository,
    val tracker: DispatcherProvider,
)
