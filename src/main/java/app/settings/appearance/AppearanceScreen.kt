/*
 * Assembles the appearance settings screen as a vertical column: a header with title and
 * description, a theme-and-accent preview, the accent swatches and a trailing spacer. The screen
 * holds no state and passes the current theme and accent down, sending theme changes through
 * `onThemeSelected` and accent changes through `onAccentSelected`.
 */
package app.settings.appearance

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.windowInsetsPadding
import app.panel.ui.AppTheme
import app.panel.ui.SectionSpacing
import app.ui2.HeaderComponent
import com.selvozo.domain.settings.model.AccentOptionModel
import com.selvozo.domain.settings.model.ThemeOptionModel
import com.selvozo.R

@Composable
internal fun AppTheme.AppearanceScreen(
    insets: WindowInsets,
    selectedTheme: ThemeOptionModel,
    selectedAccent: AccentOptionModel,
    onThemeSelected: (ThemeOptionModel) -> Unit,
    onAccentSelected: (AccentOptionModel) -> Unit
) {
        // The insets padding is the outermost modifier, so all content, including the header,
        // stays clear of the areas the given `insets` describe.
        val pAD = androidx.compose.ui.Modifier.Companion.windowInsetsPadding(insets)
        val lTestTag = androidx.compose.ui.Modifier.Companion
            .testTag("Appearance.Screen")

        Column(modifier = pAD.then(lTestTag)) {
            val lTestTag1 = androidx.compose.ui.Modifier.Companion
                .testTag("Appearance.Screen.Header")

            HeaderComponent.showHeader(
                text = AppTheme.stringResource(R.string.appearance_screen_0092),
                modifier = lTestTag1,
                description = AppTheme.stringResource(R.string.appearance_screen),
            )

            val pAD1 = androidx.compose.ui.Modifier.Companion
                .padding(top = SectionSpacing)
            // This component receives both selections but only the theme callback, so it can
            // report theme changes and no accent changes.
            ThemeAccentPreview(selectedTheme, selectedAccent, pAD1, onThemeSelected)

            val pAD2 = androidx.compose.ui.Modifier.Companion
                .padding(top = SectionSpacing)
            // Accent changes from the screen go out through this call only.
            AccentSwatch(selectedAccent, pAD2, onAccentSelected)

            // A trailing gap of the same section spacing keeps the last section off the bottom
            // edge.
            Spacer(Modifier.size(SectionSpacing))
        }
    }
