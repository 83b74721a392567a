package humiditystore

import app.liveapp3.SettingsStore

/**
 * Local store of the humidity ordering: the settings store it is saved in under "HUMIDITY_ORDER_DATA".
 */
class HumidityOrderStore(val preferences: SettingsStore)
