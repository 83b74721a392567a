package updates

import app.panel.usecase.PmsRepositoryHolder
import com.selvozo.models.error.SmsCodeError
import result.Result
import settings.SettingsRepository

/**
 * Saves the directions to the current panel's premises, confirmed with the user's SMS code.
 */
class SetDirectionsUseCase(
    private val session: PmsRepositoryHolder,
    private val api: SettingsRepository,
) {
    /** A null PIN code is sent as empty, which the server rejects as a wrong code. */
    suspend fun fetchForCurrentUser(directions: String, pinCode: String?): Result<SmsCodeError, Unit> =
        api.changeDirections(session.pmsRepository.getPanelId(), pinCode.orEmpty(), directions)
}
