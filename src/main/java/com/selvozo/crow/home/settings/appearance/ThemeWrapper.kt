/*
 * Runs within the AppTheme scope from JupiterTheme, placing the screen content on a
 * ContentSurface.
 */
package com.selvozo.crow.home.settings.appearance

import androidx.compose.runtime.Composable
import app.ui2.ContentSurface
import app.panel.ui.AppTheme

@Composable
internal fun AppTheme.ThemeWrapper(fragment: AppearanceSettingsFragment) {
    ContentSurface {
        fragment.ScreenContent()
    }
}
