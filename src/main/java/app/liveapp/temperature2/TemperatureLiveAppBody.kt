/*
 * Derives a warning flag from the live app state and hands the state to the shared liveAppContent
 * wrapper. It supplies a temperature card as the content builder and passes the same flag down to
 * it.
 */
package app.liveapp.temperature2

import androidx.compose.runtime.Composable
import com.selvozo.crow.R
import androidx.compose.ui.Modifier
import app.liveapp.liveAppContent
import app.panel.ui.AppTheme
import com.selvozo.crow.home.allefen.temperature.model.TemperatureLiveAppUiModel
import com.selvozo.jupiter.models.liveapp.LiveAppState

@Composable
fun TemperatureLiveAppBody(
    liveAppState: LiveAppState<TemperatureLiveAppUiModel>,
    footerString: String,
    shortFooterString: String,
    modifier: Modifier,
    width: Float,
    enabled: Boolean,
    onClick: () -> Unit,
    theme: AppTheme
) {
    // True only for a Result state whose data has at least one entry with an active alert.
    // Loading, other states or a null data list all give false.
    val hasAlert = (liveAppState as? LiveAppState.Result)?.data?.any { it.hasActiveAlert } == true

    // The width is used both as the wrapper's scale and as the card's size. The fallback icon is
    // the same drawable as the main icon.
    liveAppContent(
        liveAppState = liveAppState,
        iconRes = R.drawable.ic_temperature,
        footerString = footerString,
        shortFooterString = shortFooterString,
        fallbackIconRes = R.drawable.ic_temperature,
        modifier = modifier,
        scale = width,
        defaultValue = "__˚",
        enabled = enabled,
        showWarning = hasAlert,
        onClick = onClick,
        content = { model ->
            TemperatureLiveAppContent(
                model = model,
                size = width,
                onClick = onClick,
                theme = theme,
                hasAlert = hasAlert
            )
        }
    )
}
