package scheduling

import app.panel.usecase.PmsRepositoryHolder
import settings.SettingsRepository

/**
 * What booking an installation time slot needs: the current panel's id from the PMS repository and
 * the settings API that books the slot.
 */
class SaveTimeSlotUseCase(
    val pmsRepositoryHolder: PmsRepositoryHolder,
    val settingsRepository: SettingsRepository,
)
