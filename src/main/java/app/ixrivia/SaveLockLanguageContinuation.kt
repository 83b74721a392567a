/*
 * Sends the chosen lock language, the SMS code and the session's panel ID straight to the
 * repository's API. Unlike saveDoorLockSettings, it never refreshes the panel afterwards.
 */
package app.ixrivia

import com.selvozo.data.ixrivia.dto.LockLanguageRequestDto
import com.selvozo.models.error.ApiError
import result.Result

suspend fun SaveLockLanguageDependencies.saveLockLanguage(params: SaveLockLanguageDependencies.SaveLanguageParams): Result<ApiError, Unit> {
    return repository
        .api
        .setLockLanguage(
            LockLanguageRequestDto(
                panelId = session.pmsRepository.getPanelId(),
                smsCode = params.smsCode,
                language = params.language
            ),
        )
}
