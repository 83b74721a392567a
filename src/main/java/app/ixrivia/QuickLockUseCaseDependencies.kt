/*
 * Groups the session holder, door-lock repository and dispatcher as the receiver for quickLock.
 */
package app.ixrivia

import app.panel.usecase.PmsRepositoryHolder
import repository.DoorLockRepository
import kotlinx.coroutines.CoroutineDispatcher

class QuickLockUseCaseDependencies(
    val session: PmsRepositoryHolder,
    val repository: DoorLockRepository,
    val dispatcher: CoroutineDispatcher,
)
