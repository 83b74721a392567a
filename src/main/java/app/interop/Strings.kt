package app.interop

import androidx.compose.runtime.Composable
import app.panel.ui.AppTheme

/**
 * Texts of the add-manually screen, looked up by key in the downloaded translations (the key itself
 * when no text is stored).
 */
internal object Strings {
    val AlarmWiFiAddManuallyHeader: String
        @Composable get() = AppTheme.stringProvider().getStringByName("AlarmWiFiAddManuallyHeader")

    val AlarmWiFiAddManuallyHint: String
        @Composable get() = AppTheme.stringProvider().getStringByName("AlarmWiFiAddManuallyHint")
}
