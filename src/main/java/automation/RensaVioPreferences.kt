package automation

import android.content.SharedPreferences
import com.selvozo.models.Login

/**
 * The automation tips preferences (automation_tips_prefs) of the signed-in user.
 */
class RensaVioPreferences(val login: Login, val preferences: SharedPreferences)
