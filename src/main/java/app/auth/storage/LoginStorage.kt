/*
 * Holds a login together with the shared preferences it is stored alongside.
 */
package app.auth.storage

import android.content.SharedPreferences
import com.selvozo.models.Login

class LoginStorage(
    val login: Login,
    val preferences: SharedPreferences,
)
