/*
 * Writes the chosen accent's enum name under the shared accent key, the form the accent flow reads
 * back.
 */
package appearance.datastore

import androidx.datastore.preferences.core.MutablePreferences
import com.selvozo.datasource.appearance.AccentDataOption

class SaveAccentContinuation(private val accent: AccentDataOption) {
    suspend fun invoke(preferences: MutablePreferences) {
        preferences[AppearanceSettingsDatastoreDataSource.Keys.accentKey] = accent.name
    }
}
