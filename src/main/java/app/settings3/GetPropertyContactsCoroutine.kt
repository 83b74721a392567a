package app.settings3

import result.Result
import app.contacts.SettingsUseCases
import app.panel.mapping.PanelMapper

internal suspend fun SettingsUseCases.getPropertyContacts(): Result<List<AppUserModel>> {
    // A failure is returned unchanged; only a success is mapped to app user models.
    return when(val result = apiClient.api.getPropertyContacts(repository.pmsRepository.currentPanelId())){
        is Result.Success -> Result.Success(PanelMapper.toAppUserModels(result.value))
        is Result.Failure -> result
    }
}
