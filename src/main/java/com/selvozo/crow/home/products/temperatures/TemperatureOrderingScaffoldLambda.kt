/*
 * Puts the ordering page inside a JupiterPage, which sits between the theme surface and the room
 * or floor content.
 */
package com.selvozo.crow.home.products.temperatures

import androidx.compose.runtime.Composable
import app.ui2.JupiterPage

class TemperatureOrderingScaffoldLambda(private val fragment: TemperatureOrderingDialogFragment) {
    @Composable
    operator fun invoke() {
        JupiterPage {
            TemperatureOrderingPageLambda(fragment)()
        }
    }
}
