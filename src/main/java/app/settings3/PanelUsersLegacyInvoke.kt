/*
 * Requests the panel users for the session's current panel ID through the settings repository's
 * api.
 */
package app.settings3

import com.selvozo.data.dto.GetPanelUserRequestDto

suspend operator fun PanelUsersLegacyUseCase.invoke() = api.api.getPanelUsers(GetPanelUserRequestDto(session.pmsRepository.getPanelId()))
