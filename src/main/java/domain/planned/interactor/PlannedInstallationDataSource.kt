package domain.planned.interactor

import app.network.repository.ConnectionRepository
import app.people.permanent.GetPermanentUsersUseCase
import kotlinx.coroutines.CoroutineDispatcher

/**
 * PlannedInstallationDataSource
 *
 * [PlannedInstallationDataSource] data source for retrieving planned installation data
 *
 * @property api source of the property contacts
 * @property contactsRepository source of the permanent users
 * @property dispatcher context the property contacts are retrieved in
 */
class PlannedInstallationDataSource(
    val api: ConnectionRepository,
    val contactsRepository: GetPermanentUsersUseCase,
    val dispatcher: CoroutineDispatcher,
) {

    /**
     * Params
     *
     * param that holds the panel id
     *
     * @property panelId unique panel id
     */
    data class Params(val panelId: String)

}
