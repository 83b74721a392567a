/*
 * Lists three temperature display modes, each carrying the string resource id of its title.
 */
package com.selvozo.crow.home.allefen.temperature.viewmodel

import androidx.annotation.StringRes
import com.selvozo.crow.R

enum class TemperatureMode(@StringRes val description: Int) {
    Property(R.string.temperature_live_app_title_property),
    Sections(R.string.temperature_live_app_title_sections),
    Places(R.string.temperature_live_app_title_places)
}
