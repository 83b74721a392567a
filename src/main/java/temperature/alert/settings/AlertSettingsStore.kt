package temperature.alert.settings

import app.liveapp3.SettingsStore

/**
 * Where the alert settings dialog keeps its own flags (TEMPERATURE_ALERT_WARNING_SHOWN): the app's settings
 * store, read as settingsStore.storage.preferences.get(default, key), as the dialog reads it.
 */
class AlertSettingsStore(store: SettingsStore) {
    val storage = Storage(store)

    class Storage(store: SettingsStore) {
        val preferences = Preferences(store)
    }

    class Preferences(private val store: SettingsStore) {
        fun get(default: Boolean, key: String): Boolean = store.getValue(default, key) as? Boolean ?: default

        fun put(value: Boolean, key: String) = store.putValue(value, key)
    }
}
