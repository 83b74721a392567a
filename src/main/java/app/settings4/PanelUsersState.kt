/*
 * Outcome of loading panel users: either the API error or the loaded panel users.
 */
package app.settings4

import com.selvozo.models.PanelUsers
import com.selvozo.models.error.ApiError

sealed class PanelUsersState {
    data class Error(val apiError: ApiError): PanelUsersState()
    data class Success(val panelUsers: PanelUsers): PanelUsersState()
}
