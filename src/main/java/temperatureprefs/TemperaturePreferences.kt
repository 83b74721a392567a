package temperatureprefs

import temperaturestore.TemperatureOrderStore

/**
 * Preferences of the temperature ordering, held in [store].
 */
class TemperaturePreferences(val store: TemperatureOrderStore)
