package app.settings

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.panel.ui.AppTheme
import app.panel.ui.ContactsDimens
import app.ui2.HeaderComponent
import com.selvozo.crow.R

// Header of the settings screen; the title text is resolved through [theme].
@Composable
fun SettingsHeader(theme: AppTheme) {
  HeaderComponent.showHeader(
      theme.stringResource(R.string.settings),
      Modifier.testTag("Settings.Screen.Header").padding(bottom = ContactsDimens.spacing),
  )
}
