/*
 * Puts the page content inside JupiterPage, which supplies the BoxScope receiver it needs.
 */
package com.selvozo.crow.home.settings.appearance

import androidx.compose.runtime.Composable
import app.ui2.JupiterPage

@Composable
internal fun AppearanceSettingsFragment.ScreenContent() {
    JupiterPage { JupiterPageContent(this@ScreenContent) }
}
