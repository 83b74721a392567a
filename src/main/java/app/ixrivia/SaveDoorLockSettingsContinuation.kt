/*
 * Builds a door-lock settings request from the params and the session's panel ID, sends it
 * straight to the repository's API, and can then refresh the panel.
 */
package app.ixrivia

import com.selvozo.data.ixrivia.dto.LockSettingsRequestDto
import com.selvozo.models.error.ApiError
import result.Result

suspend fun SaveDoorLockSettingsDependencies.saveDoorLockSettings(params: SaveDoorLockSettingsDependencies.SaveSettingsParams): Result<ApiError, Unit> {
    // The forced refresh runs only when the call succeeded and refreshPanel is set. The API result
    // is returned, not the refresh outcome. A null soundLevel is sent as null.
    return repository
        .api
        .setLockSettings(
            LockSettingsRequestDto(
                panelId = session.pmsRepository.getPanelId(),
                validationCode = params.smsCode,
                serial = params.serial,
                label = params.label,
                soundLevel = params.soundLevel?.value,
                autoLock = params.autoLock,
                language = params.language,
            ),
        ).also { if (it is Result.Success && params.refreshPanel) panelRefresher.fetchPanel(forceRefresh = true) }
}
