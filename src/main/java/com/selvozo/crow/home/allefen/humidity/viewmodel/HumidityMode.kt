/*
 * Lists three humidity display modes, each carrying the string resource id of its title.
 */
package com.selvozo.crow.home.allefen.humidity.viewmodel

import androidx.annotation.StringRes
import com.selvozo.crow.R

enum class HumidityMode(@StringRes val description: Int) {
    Property(R.string.humidity_live_app_title_property),
    Sections(R.string.humidity_live_app_title_sections),
    Places(R.string.humidity_live_app_title_places)
}
