/*
 * Wraps the language page in ContentSurface, forwarding the fragment and ComposeView unchanged to
 * ThemeWrapperContent.
 */
package com.selvozo.crow.home.products.locks.settings.language

import androidx.compose.ui.platform.ComposeView
import androidx.compose.runtime.Composable
import app.ui2.ContentSurface

@Composable
fun ThemeContent(fragment: LockLanguageSelectorFragment, composeView: ComposeView) {
    ContentSurface {
        ThemeWrapperContent(fragment, composeView)
    }
}
