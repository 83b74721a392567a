/*
 * Screen state: Loading until the settings flows first emit, then Data carrying the selected theme
 * and accent.
 */
package com.selvozo.crow.home.settings.appearance

import com.selvozo.domain.settings.model.AccentOptionModel
import com.selvozo.domain.settings.model.ThemeOptionModel

sealed class AppearanceSettingsState {
    data object Loading : AppearanceSettingsState()
    data class Data(
        val theme: ThemeOptionModel,
        val accent: AccentOptionModel,
    ) : AppearanceSettingsState()
}
