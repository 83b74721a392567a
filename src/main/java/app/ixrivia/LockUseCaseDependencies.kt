/*
 * Groups the session holder, door-lock repository and dispatcher as the receiver for the lockDoor
 * extension.
 */
package app.ixrivia

import app.panel.usecase.PmsRepositoryHolder
import repository.DoorLockRepository
import kotlinx.coroutines.CoroutineDispatcher

class LockUseCaseDependencies(
    val session: PmsRepositoryHolder,
    val repository: DoorLockRepository,
    val dispatcher: CoroutineDispatcher,
)
