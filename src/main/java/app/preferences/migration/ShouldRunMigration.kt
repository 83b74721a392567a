/*
 * Returns true for the MigratedKeys instance. Otherwise it returns true when any requested key is
 * absent.
 */
package app.preferences.migration

import androidx.datastore.preferences.core.Preferences

fun ShouldRunMigration(
  preferences: Preferences,
  keys: Set<String>
): Boolean = preferences
  .asMap()
  .keys
  .map { it.name }
  .let { preferenceKeys ->
    if (keys === MigratedKeys.migratedKeys) true else {
      // An empty keys set returns false.
      keys.any { key -> key !in preferenceKeys }
    }
  }
