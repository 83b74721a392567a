package app.settings

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.panel.ui.PanelComposables
import com.selvozo.crow.home.settings.SettingsContent
import com.selvozo.domain.settings.model.SettingsModel

@Composable
fun SettingsScreen(
    settings: SettingsModel,
    onNavigate: (Any) -> Unit,
    modifier: Modifier = Modifier,
) {
  // SettingsContent is rendered inside ProvideContent. The modifier parameter is not passed on.
  PanelComposables.ProvideContent {
    SettingsContent(
        onNavigate = onNavigate,
        settings = settings,
    )
  }
}
