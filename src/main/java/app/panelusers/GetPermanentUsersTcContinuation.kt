/*
 * Builds the permanent-user model on the dispatcher by fetching the panel first and then the user
 * list. The first failure is returned unchanged. Only users passing isPermanent are mapped, using
 * the list's code and name lengths together with the panel's phone prefix and
 * people-administration flag.
 */
package app.panelusers

import com.selvozo.domain.people.model.tc.PermanentUserTcModel
import kotlinx.coroutines.withContext
import app.panel.ui2.toPersonTcModel
import app.settings3.invoke
import com.selvozo.models.error.ApiError
import result.Result

suspend operator fun GetPermanentUsersTcUseCase.invoke():
        Result<ApiError, PermanentUserTcModel> = withContext(dispatcher) {
    val panel = when (val result = userService.fetchPanel(false)) {
        is Result.Success -> result.value
        is Result.Failure -> return@withContext result
    }
    // The user list is read only after the panel succeeds, because every mapped person needs the
    // panel's values.
    when (val users = panelRepository()) {
        is Result.Success -> {
            val persons = users.value.users
                .filter { it.isPermanent() }
                .map { it.toPersonTcModel(
                    codeLength = users.value.codeLength,
                    phonePrefix = panel.phonePrefix,
                    hasPerson = panel.hasAccessTo.canAdministerPeople,
                    maxNameLength = users.value.maxNameLength,
                ) }
            // If no user is permanent, this is still a Success with an empty person list.
            Result.Success(
                value = PermanentUserTcModel(
                    persons,
                    users.value.maxNameLength,
                    panel.hasAccessTo.canAdministerPeople,
                    users.value.hasAvailableSlots
                )
            )
        }
        is Result.Failure -> users
    }
}
