/*
 * Holds the session holder and connection repository that setPropertyContact reads from, plus a
 * dispatcher. Params carries the user id.
 */
package domain.planned.interactor

import app.network.repository.ConnectionRepository
import app.panel.usecase.PmsRepositoryHolder
import kotlinx.coroutines.CoroutineDispatcher

class SetPropertyContactUseCase(
    val session: PmsRepositoryHolder,
    val api: ConnectionRepository,
    val dispatcher: CoroutineDispatcher,
) {

    data class Params(
        val userId: String,
    )
}
