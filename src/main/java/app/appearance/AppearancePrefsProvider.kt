/*
 * Supplies the private "appearance_prefs" SharedPreferences as a function value, fetching it from
 * the context each time it is invoked.
 */
package app.appearance

import android.content.Context
import android.content.SharedPreferences

class AppearancePrefsProvider(private val context: Context) : () -> SharedPreferences {
    override fun invoke() = context.getSharedPreferences("appearance_prefs", Context.MODE_PRIVATE)
}
