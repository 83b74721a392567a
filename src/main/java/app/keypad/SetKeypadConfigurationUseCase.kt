/*
 * Builds the request from the keypad model and the session's panel id, then converts the reply
 * into a keypad model; failures come back typed as ApiError.
 */
package app.keypad

import app.panel.usecase.PmsRepositoryHolder
import com.selvozo.domain.alarmsystem.model.KeypadComponentModel
import com.selvozo.domain.alarmsystem.model.toDataDto
import com.selvozo.domain.alarmsystem.model.toDomainModel
import com.selvozo.models.error.ApiError
import keypad.KeypadApi
import result.Result

/**
 * Sends one keypad's sound setting and returns the keypad as the panel stored it.
 */
class SetKeypadConfigurationUseCase(
    private val keypadApi: KeypadApi,
    private val session: PmsRepositoryHolder,
) {
    /**
     * The keypad's id addresses it on the panel, and the whole model is converted into the request
     * body.
     */
    class Params(val keypad: KeypadComponentModel)

    suspend operator fun invoke(params: Params): Result<ApiError, KeypadComponentModel> =
        keypadApi.setKeypadConfiguration(
            session.pmsRepository.getPanelId(),
            params.keypad.id,
            params.keypad.toDataDto(),
        ).map { it.toDomainModel() }
}
