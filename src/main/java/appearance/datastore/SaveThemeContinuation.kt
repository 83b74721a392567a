/*
 * Writes the chosen theme's enum name under the shared theme key, the form the theme flow reads
 * back.
 */
package appearance.datastore

import androidx.datastore.preferences.core.MutablePreferences
import com.selvozo.datasource.appearance.ThemeDataOption

class SaveThemeContinuation(private val theme: ThemeDataOption) {
    suspend fun invoke(preferences: MutablePreferences) {
        preferences[AppearanceSettingsDatastoreDataSource.Keys.themeKey] = theme.name
    }
}
