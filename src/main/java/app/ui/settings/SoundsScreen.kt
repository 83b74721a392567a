/*
 * Entry composable for the sounds settings screen: it wraps SoundsSettingsScreenBody in
 * ProvideContent and passes the state and action handler straight through.
 */
package app.ui.settings

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.panel.ui.ProvideContent
import com.selvozo.crow.home.settings.sounds.SoundsAction
import com.selvozo.crow.home.settings.sounds.SoundsSettingsScreenBody

@Composable
fun SoundsScreen(
    state: SoundsSettingsState,
    handleAction: (SoundsAction) -> Unit,
    modifier: Modifier = Modifier,
) {
    ProvideContent {
        SoundsSettingsScreenBody(
            state = state,
            handleAction = handleAction,
        )
    }
}
