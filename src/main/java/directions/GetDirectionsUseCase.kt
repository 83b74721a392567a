package directions

import app.panel.usecase.PmsRepositoryHolder
import com.selvozo.models.Directions
import com.selvozo.models.error.SmsCodeError
import result.Result
import settings.SettingsRepository

/**
 * Reads the directions to the current panel's premises, confirmed with the user's SMS code.
 */
class GetDirectionsUseCase(
    private val session: PmsRepositoryHolder,
    private val api: SettingsRepository,
) {
    /** A null PIN code is sent as empty, which the server rejects as a wrong code. */
    suspend fun fetch(pinCode: String?): Result<SmsCodeError, Directions> =
        api.getDirections(session.pmsRepository.getPanelId(), pinCode.orEmpty())
}
