/*
 * Sends location details for the current panel and returns the api's result.
 */
package app.settings3

import app.panel.usecase.PmsRepositoryHolder
import settings.SettingsRepository
import com.selvozo.data.dto.settings.LocationDetailsDto

class UserSettingsDataSource(
    private val session: PmsRepositoryHolder,
    private val api: SettingsRepository
) {
    /**
     * This sends rather than fetches: it wraps the panel id, smsCode and location in a
     * LocationDetailsDto, without switching dispatcher.
     */
    suspend fun fetchForCurrentUser(
        smsCode: String,
        location: String
    ): Any? {
        return api.api.setLocationDetails(LocationDetailsDto(session.pmsRepository.getPanelId(), smsCode, location))
    }

}
