/*
 * Places LanguagePageContent inside JupiterPage, passing the fragment and ComposeView through
 * without changing them.
 */
package com.selvozo.crow.home.products.locks.settings.language

import androidx.compose.ui.platform.ComposeView
import androidx.compose.runtime.Composable
import app.ui2.JupiterPage

@Composable
fun ThemeWrapperContent(
    fragment: LockLanguageSelectorFragment,
    composeView: ComposeView
) {
    JupiterPage {
        LanguagePageContent(fragment, composeView)
    }
}
