/*
 * Starts the shown chain of screen content. Inside the theme scope it renders ThemedSurface, whose
 * content is a remembered lambda around PropertySettingsScaffold, which then hosts the page and
 * the settings content.
 */
package com.selvozo.crow.home.settings.property

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.rememberComposableLambda
import designsystem.ThemedSurface
import app.panel.ui.AppTheme as JupiterThemeScope

class PropertySettingsThemeContent(
    private val fragment: PropertySettingsFragment
) : (JupiterThemeScope, Composer, Int) -> Unit {
    override fun invoke(theme: JupiterThemeScope, composer: Composer, p2: Int) {
        // Skips to the end of the group only when the p2 flag bits match the shown pattern and the
        // composer is skipping. Otherwise the surface is recomposed.
        if ((p2 and 0x11) != 16 || !composer.skipping) {
            ThemedSurface(
                content = rememberComposableLambda(
                    1980779690,
                    true,
                    PropertySettingsScaffold(
                        fragment = fragment
                    ),
                    composer
                ),
                composer = composer,
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
