/*
 * Forms the outermost layer of the ordering dialog's Compose tree, placing the scaffold, and so
 * the ordering page, on a ContentSurface.
 */
package com.selvozo.crow.home.products.temperatures

import androidx.compose.runtime.Composable
import app.ui2.ContentSurface

class TemperatureOrderingThemeLambda(private val fragment: TemperatureOrderingDialogFragment) {
    @Composable
    operator fun invoke() {
        ContentSurface {
            TemperatureOrderingScaffoldLambda(fragment)()
        }
    }
}
