/*
 * Builds a JupiterPage whose content creates a new HumidityPageLambda for the fragment and passes
 * it the page's BoxScope receiver.
 */
package com.selvozo.crow.home.products.humidity

import androidx.compose.runtime.Composable
import app.ui2.JupiterPage

/**
 * Wraps [HumidityPageLambda] in a [JupiterPage].
 */
internal class HumidityScaffoldLambda(private val fragment: HumidityFragment) {
  @Composable
  operator fun invoke() {
    JupiterPage { HumidityPageLambda(fragment)(this) }
  }
}
