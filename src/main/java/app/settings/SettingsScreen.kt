/*
 * Shows the settings content for a model and forwards option selections to onSelect.
 */
package app.settings

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.panel.ui.PanelComposables
import com.selvozo.crow.home.settings.SettingsContent
import com.selvozo.crow.home.settings.SettingsOptions
import com.selvozo.domain.settings.model.SettingsModel

@Composable
fun SettingsScreen(
    model: SettingsModel,
    onSelect: (SettingsOptions) -> Unit,
    modifier: Modifier = Modifier,
) {
  PanelComposables.ProvideContent {
    // SettingsContent returns a function, which is invoked with the ProvideContent lambda's
    // receiver through (this).
    SettingsContent(
        onSelect = onSelect,
        model = model,
    )(this)
  }
}
