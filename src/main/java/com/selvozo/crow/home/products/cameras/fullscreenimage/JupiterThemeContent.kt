/*
 * Wraps ImageContent in JupiterTheme and a ContentSurface. The fragment's ComposeView uses this as
 * its content.
 */
package com.selvozo.crow.home.products.cameras.fullscreenimage

import androidx.compose.runtime.Composable
import app.ui2.ContentSurface
import theme.JupiterTheme

@Composable
internal fun JupiterThemeContent(fragment: FullScreenImageFragment) {
    JupiterTheme(null) {
        ContentSurface {
            ImageContent(fragment)
        }
    }
}
