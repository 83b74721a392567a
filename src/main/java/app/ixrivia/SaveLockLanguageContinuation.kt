package app.ixrivia

import com.selvozo.data.ixrivia.dto.LockLanguageRequestDto
import result.Result

/**
 * Sets only the lock language; the panel is not refetched afterwards, even on success.
 */
suspend fun SaveLockLanguageDependencies.saveLockLanguage(params: SaveLockLanguageDependencies.SaveLanguageParams): Result<Unit> {
    return repository
        .service
        .setLockLanguage(
            request = LockLanguageRequestDto(
                panelCode = session.pmsRepository.currentPanelCode(),
                smsCode = params.smsCode,
                language = params.language
            ),
        )
}
