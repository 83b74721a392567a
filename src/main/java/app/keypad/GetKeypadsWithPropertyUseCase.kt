package app.keypad

import app.panel.usecase.PmsRepositoryHolder
import com.selvozo.domain.alarmsystem.model.KeypadPropertySectionsModel
import com.selvozo.domain.alarmsystem.model.toDomainModel
import com.selvozo.models.error.ApiError
import keypad.KeypadApi
import result.Result

/**
 * Loads the keypads of the current panel with the section and place each one is in.
 */
class GetKeypadsWithPropertyUseCase(
    private val keypadApi: KeypadApi,
    private val session: PmsRepositoryHolder,
) {
    suspend operator fun invoke(): Result<ApiError, KeypadPropertySectionsModel> =
        keypadApi.getKeypadComponentsWithProperty(session.pmsRepository.getPanelId())
            .map { it.toDomainModel() }
}
