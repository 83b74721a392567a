package preferences

import android.content.SharedPreferences

/**
 * The app's default preferences file (<package>_preferences), as the component opens it.
 */
class AppPreferences(val preferences: SharedPreferences)
