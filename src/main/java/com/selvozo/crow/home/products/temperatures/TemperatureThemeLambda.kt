package com.selvozo.crow.home.products.temperatures

import androidx.compose.runtime.Composable
import app.ui2.ContentSurface

// Content placed inside the JupiterTheme of the temperature screen.
@Composable
internal fun TemperatureThemeLambda(fragment: TemperatureFragment) {
    // ContentSurface is outermost, so the page and its test-tag semantics sit inside it.
    ContentSurface {
        TemperatureContentLambda(fragment)
    }
}
