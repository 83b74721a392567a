/*
 * Turns each emitted triple of accent, dark flag and home status into a light-or-dark status bar
 * choice and applies it to the activity window, using the insets controller on Android Q and later
 * and the legacy visibility flags before that.
 */
package app.crow.ui

import android.content.res.Configuration
import android.os.Build
import android.view.View
import androidx.core.view.WindowInsetsControllerCompat
import com.selvozo.crow.CrowActivity
import com.selvozo.crow.home.HomeStatus
import com.selvozo.domain.settings.model.AccentOptionModel
import kotlinx.coroutines.flow.FlowCollector

class SystemBarsStyleCollector<T>(
    val activity: CrowActivity
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A value that is not such a Triple throws ClassCastException here or on the casts below.
        val (accent, isDark, status) = value as Triple<*, *, *>
        accent as AccentOptionModel
        isDark as Boolean
        status as HomeStatus
        val isDarkMode = (activity.resources.configuration.uiMode.and(Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES)
        // Example: ACTIVE status, system light mode, isDark true and accent BLACK give true &&
        // (false || false), which is false, so the light appearance is off.
        val lightStatusBar = when (status) {
            HomeStatus.ACTIVE ->  !isDarkMode && (!isDark || accent != AccentOptionModel.BLACK)
            in listOf(HomeStatus.NEW_WORKING, HomeStatus.NEW_CAN_ACTIVATE) -> !isDarkMode
            else -> isDarkMode
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val window = activity.window
            WindowInsetsControllerCompat(window, activity.window.decorView).isAppearanceLightStatusBars = lightStatusBar
        } else {
            activity.window.decorView.apply {
                systemUiVisibility = if (lightStatusBar) {
                    systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                } else {
                    systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
                }
            }
        }
    }
}
