package orderingprefs

import humiditystore.HumidityOrderStore

/**
 * Preferences of the humidity ordering, held in [store].
 */
class OrderingPreferences(val store: HumidityOrderStore)
