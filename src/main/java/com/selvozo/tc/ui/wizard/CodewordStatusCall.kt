package com.selvozo.tc.ui.wizard

import app.humidity.PlacesAverageState
import kotlinx.coroutines.withContext
import settings.SettingsRepository

/**
 * The codeword status of the current panel, for a holder built with a SettingsRepository (as the
 * security question screens get it). Reads the panel id on each call, on the holder's dispatcher.
 */
suspend operator fun PlacesAverageState.invoke() = withContext(context) {
    (api as SettingsRepository).getCodewordStatus(key.pmsRepository.getPanelId())
}
