/*
 * Fetches app users for the session's current panel ID, maps a success to app user models and
 * returns a failure unchanged.
 */
package app.settings3

import app.panel.mapping.toAppUserModels
import result.Result

suspend operator fun GetAppUsersUseCase.invoke() =
    when (val result = api.api.getAppUsers(session.repository.getPanelId())) {
        is Result.Success -> Result.Success(result.value.toAppUserModels())
        is Result.Failure -> result
    }
