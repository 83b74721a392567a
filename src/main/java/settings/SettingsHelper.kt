package settings

import android.content.Intent
import android.provider.Settings

/**
 * Written from its caller, the automation tips sheet: the intent of the system's notification settings
 * of an app, as the crow notification settings screen opens them.
 */
class SettingsHelper {
    fun getAppSystemNotificationSettingsIntent(packageName: String): Intent =
        Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
}
