package domain.planned.interactor

import com.selvozo.data.planned.dto.PropertyContactDto
import com.selvozo.domain.planned.model.UserDomainModel
import com.selvozo.models.error.ApiError
import com.selvozo.models.people.UserType
import result.Result

/**
 * PropertyContactsAction
 *
 * Retrieves user planned installation contacts
 *
 * @property dataSource source to acquire user contact data
 * @property params parameters that define this task
 */
class PropertyContactsAction(
    private val dataSource: PlannedInstallationDataSource,
    private val params: PlannedInstallationDataSource.Params,
) {

    /**
     * invoke
     *
     * Invoked by the [PlannedInstallationDataAction] to build appropriate data required
     * on [PlannedInstallationDomainModel].
     *
     * @return List of [UserDomainModel] the required set of data to display within the UI
     */
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(): Result<ApiError, List<UserDomainModel>> {
        // without a connection the request is not made
        val propertyContactsResult = if (dataSource.api.networkHandler.isOnline()) {
            dataSource.api.dataSource.propertyContacts(params.panelId)
        } else {
            // Offline yields a ConnectionProblem for the contacts endpoint, which is then handled
            // like any request failure.
            Result.Failure(ApiError.ConnectionProblem("/api/Settings/GetPropertyContacts"))
        }
        val propertyContacts = when (val result = propertyContactsResult) {
            is Result.Success -> result.value
            is Result.Failure -> return result
        }

        // A failure here is returned as is, and the property contacts already fetched are dropped.
        val allUsers = when (val result = dataSource.contactsRepository.run()) {
            is Result.Success -> result.value
            is Result.Failure -> return result
        }

        // remove any low access users
        val highAccessUsers = allUsers.users.filter { it.userType in listOf(UserType.Owner, UserType.Admin) }
        // Output order follows the permanent users list, limited to owners and admins; the list is
        // empty when there are none.
        val users = highAccessUsers.map {
            // The first matching contact wins if several share an appUserId; users with no match
            // are never property contacts.
            val contact = propertyContacts.firstOrNull { dto -> dto.appUserId == it.personId }
            val isPropertyContact = contact != null && contact.isPropertyContact
            UserDomainModel(it.personId, it.firstName, it.lastName, it.userType, isPropertyContact)
        }

        // An empty list is still a success.
        return Result.Success(users)
    }

}
