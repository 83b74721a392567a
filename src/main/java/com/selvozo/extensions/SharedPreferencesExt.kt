/*
 * Copies every entry from plain preferences into a secure preferences editor, decrypting the
 * stored secret on the way, and removes each copied key from the source. needsMigration stays true
 * while any plain entry remains.
 */
package com.selvozo.extensions

import android.content.SharedPreferences

import com.selvozo.services.actuals.CryptoService

val SharedPreferences.needsMigration
    get() = all.isNotEmpty()

fun SharedPreferences.Editor.migrateToSecurePreferences(
    nonSecuredPreference: SharedPreferences,
    cryptoService: CryptoService,
): SharedPreferences.Editor {
    // Each value is committed before its key is removed from the source. An unsupported type
    // throws, leaving earlier keys migrated and later ones in place. For sets, non-string members
    // are dropped.
    nonSecuredPreference.all.forEach { entry ->
        when (val value = entry.value) {
            is Int -> putInt(entry.key, value).commit()
            is Boolean -> putBoolean(entry.key, value).commit()
            is Long -> putLong(entry.key, value).commit()
            is Float -> putFloat(entry.key, value).commit()
            is Iterable<*> -> putStringSet(entry.key, value.filterIsInstance<String>().toSet()).commit()
            is String -> {
                // Only the value under "secret" is decrypted with cryptoService; every other
                // string is copied as it is.
                when (entry.key) {
                    "secret" -> putString(entry.key, cryptoService.decrypt(value))
                    else -> putString(entry.key, value)
                }.commit()
            }
            else -> throw IllegalArgumentException("Unsupported type during migration $value")
        }
        nonSecuredPreference.edit().remove(entry.key).apply()
    }

    return this
}
