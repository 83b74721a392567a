/*
 * Bundles the holder that supplies the panel id, the people repository, and the dispatcher used by
 * invoke.
 */
package app.panelusers

import app.panel.usecase.PmsRepositoryHolder
import app.people.PeopleRepository
import kotlinx.coroutines.CoroutineDispatcher

class GetTcContactPersonsUseCase(
    val repository: PmsRepositoryHolder,
    val contactPersonsApi: PeopleRepository,
    val dispatcher: CoroutineDispatcher
)
