/*
 * Requests lock languages for the current panel, sending the login PIN, or empty when null.
 */
package app.settings3

import com.selvozo.data.dto.settings.GenericTcRequestDto

suspend operator fun GetLockLanguagesUseCase.invoke() = api.api.getLockLanguage(GenericTcRequestDto(session.pmsRepository.getPanelId(), api.login.pinCode.orEmpty()))
