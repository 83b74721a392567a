/*
 * Lists three humidity modes, each paired with a string resource that describes it.
 */
package com.selvozo.crow.home.allefen

import com.selvozo.crow.R

enum class HumidityMode(val description: Int) {
    Property(R.string.auxiliaryMeasurement_humidityMode_property),
    Sections(R.string.auxiliaryMeasurement_humidityMode_section),
    Places(R.string.auxiliaryMeasurement_humidityMode_location)
}
