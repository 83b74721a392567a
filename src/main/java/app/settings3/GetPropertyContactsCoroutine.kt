/*
 * Adds an invoke operator to HistoryUseCases that fetches the current panel's property contacts
 * and maps a successful response to app user models, passing any failure through unchanged.
 */
package app.settings3

import result.Result
import app.history.domain.HistoryUseCases
import com.selvozo.domain.panel.model.AppUserModel
import com.selvozo.models.error.ApiError
import settings.SettingsRepository
import app.panel.mapping.PanelMapper

suspend operator fun HistoryUseCases.invoke(): Result<ApiError, List<AppUserModel>> {
    return when(val result = (apiClient as SettingsRepository).api.getPropertyContacts(repository.pmsRepository.getPanelId())){
        is Result.Success -> Result.Success(PanelMapper.toAppUserModels(result.value))
        is Result.Failure -> result
    }
}
