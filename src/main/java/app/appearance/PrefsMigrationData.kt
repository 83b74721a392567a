/*
 * Pairs a SharedPreferences instance with a set of keys, where the key set may be null.
 */
package app.appearance

import android.content.SharedPreferences

class PrefsMigrationData(
    val prefs: SharedPreferences,
    val keys: Set<String>?,
)
