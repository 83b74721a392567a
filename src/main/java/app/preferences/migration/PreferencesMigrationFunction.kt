/*
 * Copies values from old shared preferences into DataStore preferences. It keeps only the chosen
 * keys, copies set values, skips keys already in DataStore, and writes each remaining value under
 * a typed key that matches its runtime type. The result is a new Preferences built from the
 * current entries plus the copied ones.
 */
package app.preferences.migration

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import app.appearance.PrefsMigrationData

fun PreferencesMigrationFunction(prefs: PrefsMigrationData, currentPreferences: Preferences): Preferences {
  // A null keys set lets every entry through, since null != false. Values of any other type are
  // skipped by the when. For example, with existing "a" and old a=1, b=true, only b is added, as a
  // boolean key.
  val existingKeys = currentPreferences.asMap().keys.map { it.name }
  // Only selected keys are copied, and keys that already exist are left untouched
  return prefs.prefs.all
    .filterKeys { prefs.keys?.contains(it) != false }
    .mapValues { (_, value) -> (value as? Set<*>)?.toSet() ?: value }
    .filterKeys { it !in existingKeys }
    .let { filteredPrefs ->
      currentPreferences.toMutablePreferences()
        .also { mutablePrefs ->
          filteredPrefs.forEach { (key, value) ->
            when (value) {
              is Boolean -> mutablePrefs[booleanPreferencesKey(key)] = value
              is Float -> mutablePrefs[floatPreferencesKey(key)] = value
              is Int -> mutablePrefs[intPreferencesKey(key)] = value
              is Long -> mutablePrefs[longPreferencesKey(key)] = value
              is String -> mutablePrefs[stringPreferencesKey(key)] = value
              is Set<*> -> mutablePrefs[stringSetPreferencesKey(key)] = value as Set<String>
            }
          }
        }
        .toPreferences()
    }
}
