/*
 * Holds composable lambdas for the settings screen: four icons, each drawing one drawable at
 * HeaderSpacing.iconSize with its own test tag, and a panel that renders SettingsScreen with fixed
 * sample data. The panel's BoxScope receiver means it can only be invoked from a scope that
 * provides one, as optionsPreviewItem does.
 */
package app.settings

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.foundation.layout.BoxScope
import app.panel.ui.HeaderSpacing
import app.ui2.JupiterPage
import com.selvozo.crow.R
import com.selvozo.domain.settings.model.SettingsModel

object SettingsItems {
  /**
   * A null contentDescription marks the icon as decorative for accessibility services, so UI tests
   * must find it through the test tag.
   */
  val alarmItem: @Composable () -> Unit =
      {
        Icon(
            painter = painterResource(id = R.drawable.siren_alarm_off),
            contentDescription = null,
            modifier =
                Modifier.testTag("Settings.Screen.Options.Alarm.Icon")
                    .size(HeaderSpacing.iconSize),
        )
      }
  /**
   * Same shape as alarmItem; only the drawable and the test tag change, which keeps each option's
   * tag unique.
   */
  val notificationsItem: @Composable () -> Unit =
      {
        Icon(
            painter = painterResource(id = R.drawable.notif_status_default),
            contentDescription = null,
            modifier =
                Modifier.testTag("Settings.Screen.Options.Notifications.Icon")
                    .size(HeaderSpacing.iconSize),
        )
      }
  val wifiItem: @Composable () -> Unit =
      {
        Icon(
            painter = painterResource(id = R.drawable.wifi_icon),
            contentDescription = null,
            modifier =
                Modifier.testTag("Settings.Screen.Options.WiFi.Icon")
                    .size(HeaderSpacing.iconSize),
        )
      }
  val appearanceItem: @Composable () -> Unit =
      {
        Icon(
            painter = painterResource(id = R.drawable.sunset_down),
            contentDescription = null,
            modifier =
                Modifier.testTag("Settings.Screen.Options.Appearance.Icon")
                    .size(HeaderSpacing.iconSize),
        )
      }
  /**
   * The remembered no-op keeps one callback instance across recompositions, and an (Any) -> Unit
   * lambda fits onSelect's (SettingsOptions) -> Unit because function parameter types are
   * contravariant.
   */
  val settingsPanel: @Composable BoxScope.() -> Unit =
      {
        // Sample settings shown in the page
        val mockedSettings =
            SettingsModel(
                "123",
                true,
                "My Panel",
                true,
                true,
                true,
                true,
                true,
                true,
                true,
                true,
                true,
            )
        val mockedOnNavigate = remember<(Any) -> Unit> { {} }
        SettingsScreen(
            model = mockedSettings,
            onSelect = mockedOnNavigate,
        )
      }

  /**
   * JupiterPage supplies the BoxScope receiver that settingsPanel needs.
   */
  private val optionsPreviewItem: @Composable () -> Unit =
      {
        JupiterPage(content = settingsPanel)
      }
}
