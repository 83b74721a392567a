/*
 * Lists three temperature modes, each paired with a string resource that describes the mode.
 */
package com.selvozo.crow.home.allefen

import com.selvozo.crow.R

enum class TemperatureMode(val description: Int) {
    Property(R.string.auxiliaryMeasurement_temperatureMode_property),
    Sections(R.string.auxiliaryMeasurement_temperatureMode_section),
    Places(R.string.auxiliaryMeasurement_temperatureMode_location)
}
