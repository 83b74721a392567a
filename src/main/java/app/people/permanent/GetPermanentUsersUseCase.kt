/*
 * Loads the current panel and then the people registered on it, and turns them into a
 * PermanentUserDataModel for the people list, all on the injected dispatcher. The two calls must
 * run in this order because the people request needs the panel's id. A failure from either call is
 * returned unchanged and ends the chain. Panel-wide settings are copied onto every person, while
 * the self-view flag and key-tag right come from the Login.
 */
package app.people.permanent

import app.panel.usecase.PmsGetPanelUseCase
import app.people.PeopleRepository
import com.selvozo.domain.keytags.model.KeyTagColor
import com.selvozo.domain.people.model.PermanentUserDataModel
import com.selvozo.domain.people.model.PersonDataModel
import com.selvozo.models.Login
import com.selvozo.models.people.UserPermission
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import com.selvozo.models.error.ApiError
import result.Result

class GetPermanentUsersUseCase(
    private val interactor: PmsGetPanelUseCase,
    private val repository: PeopleRepository,
    private val login: Login,
    private val dispatcher: CoroutineDispatcher,
) {
    /**
     * Both fetches and the mapping run inside withContext, so callers may call this from the main
     * thread.
     */
    suspend fun run(): Result<ApiError, PermanentUserDataModel> = withContext(dispatcher) {
        when (val panelResult = interactor.fetchPanel(false)) {
            is Result.Success -> {
                val panel = panelResult.value
                // Runs only after the panel succeeded, because panel.id is needed. A people
                // failure is passed back as is.
                when (val peopleResult = this@GetPermanentUsersUseCase.repository.getPeopleForPanel(panel.id)) {
                    is Result.Success -> {
                        val people = peopleResult.value
                        // Read once from the panel so that every mapped person gets the same code
                        // length, phone prefix and people-admin flag.
                        val trimCodeTo = panel.codeLength
                        val phonePrefix = panel.phonePrefix
                        val canEditPeople = panel.hasAccessTo.canAdministerPeople
                        // For each person, a null permissions list counts as no system or app
                        // access. The key-tag colour must exactly match one hex code or English
                        // name, so for example "#FF0000" or a missing tag both give a null keyTag.
                        Result.Success(
                            PermanentUserDataModel(
                                users = people.map { user ->
                                    PersonDataModel(
                                        personId = user.id,
                                        firstName = user.firstName,
                                        lastName = user.lastName,
                                        userType = user.userType,
                                        hasSystemAccess = user.permissions?.any { it == UserPermission.System } ?: false,
                                        hasAppAccess = user.permissions?.any { it == UserPermission.App } ?: false,
                                        keyTag = when(user.keyTag?.color) {
                                            "#ff0000", "Red" -> KeyTagColor.RED
                                            "#ffd966", "Yellow" -> KeyTagColor.YELLOW
                                            "#0000ff", "Blue" -> KeyTagColor.BLUE
                                            "#000000", "Black" -> KeyTagColor.BLACK
                                            "#5ac15b", "Green" -> KeyTagColor.GREEN
                                            else -> null
                                        },
                                        pinCodeLength = trimCodeTo,
                                        defaultPhonePrefix = phonePrefix,
                                        canAdministerPeople = canEditPeople,
                                        viewingSelf = login.personId == user.id,
                                        canAddKeyTag = login.hasEditKeyTags()
                                    )
                                },
                                canAdministerPeople = canEditPeople
                            )
                        )
                    }
                    is Result.Failure -> peopleResult
                }
            }
            is Result.Failure -> panelResult
        }
    }
}
