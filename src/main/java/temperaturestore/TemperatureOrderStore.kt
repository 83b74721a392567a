package temperaturestore

import app.liveapp3.SettingsStore

/**
 * Local store of the temperature ordering: the settings store it is saved in under
 * "TEMPERATURE_ORDER_DATA".
 */
class TemperatureOrderStore(val preferences: SettingsStore)
