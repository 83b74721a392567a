/*
 * Entry point that opens a JupiterContext and renders the body with that context as its theme.
 */
package app.liveapp.temperature2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.panel.ui.JupiterContext
import com.selvozo.jupiter.models.liveapp.LiveAppState
import com.selvozo.crow.home.allefen.temperature.model.TemperatureLiveAppUiModel

@Composable
fun TemperatureLiveApp(
    liveAppState: LiveAppState<TemperatureLiveAppUiModel>,
    footerString: String,
    shortFooterString: String,
    modifier: Modifier,
    enabled: Boolean,
    width: Float,
    onClick: () -> Unit
) = JupiterContext {
    // The receiver is passed as the AppTheme. Width comes before enabled here, unlike in this
    // function's own parameter order.
    TemperatureLiveAppBody(liveAppState, footerString, shortFooterString, modifier, width, enabled, onClick, this)
}
