/*
 * Exposes the stored theme and accent choices as flows that follow the preferences DataStore and
 * turn each stored string back into its enum. Each flow is a hand-written Flow. Collecting it
 * collects the DataStore's data flow through a wrapping collector. That collector converts every
 * Preferences snapshot before passing it downstream. The keys in Keys are shared with the save
 * classes, which write enum names under these same names.
 */
package appearance.datastore

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import com.selvozo.datasource.appearance.AccentDataOption
import com.selvozo.datasource.appearance.ThemeDataOption
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AppearanceSettingsDatastoreDataSource(
    private val dataStore: DataStore<Preferences>
) {
    val themeFlow: Flow<ThemeDataOption> = ThemeFlow(dataStore.data)

    val accentFlow: Flow<AccentDataOption> = AccentFlow(dataStore.data)

    /**
     * Internal so the save classes in this module write under exactly the keys the flows read.
     */
    internal object Keys {
        val themeKey = stringPreferencesKey("theme_setting")
        val accentKey = stringPreferencesKey("accent_setting")
    }

    private class ThemeFlow(private val upstream: Flow<Preferences>) : Flow<ThemeDataOption> {
        override suspend fun collect(collector: FlowCollector<ThemeDataOption>) {
            upstream.collect(ThemeFlowCollector(collector))
        }

        /**
         * Generic in T, but only ever built over a Flow<Preferences>, so the cast in emit always
         * holds.
         */
        private class ThemeFlowCollector<T>(
            private val downstream: FlowCollector<ThemeDataOption>
        ) : FlowCollector<T> {
            override suspend fun emit(value: T) {
                val preferences = value as Preferences
                // A missing key yields AUTO; a stored string matching no constant makes valueOf
                // throw, ending collection.
                val themeDataOption = ThemeDataOption.valueOf(preferences[Keys.themeKey] ?: ThemeDataOption.AUTO.name)
                downstream.emit(themeDataOption)
            }
        }
    }

    private class AccentFlow(private val upstream: Flow<Preferences>) : Flow<AccentDataOption> {
        override suspend fun collect(collector: FlowCollector<AccentDataOption>) {
            upstream.collect(AccentFlowCollector(collector))
        }

        private class AccentFlowCollector<T>(
            private val downstream: FlowCollector<AccentDataOption>
        ) : FlowCollector<T> {
            override suspend fun emit(value: T) {
                val preferences = value as Preferences
                // A missing key yields BLACK; an unknown stored name throws from valueOf as above.
                val accentDataOption = AccentDataOption.valueOf(preferences[Keys.accentKey] ?: AccentDataOption.BLACK.name)
                downstream.emit(accentDataOption)
            }
        }
    }
}
