/*
 * Defines an AppTheme extension that places a newly built HumidityScaffoldLambda for the fragment
 * inside a ContentSurface. It can only be called with an AppTheme receiver.
 */
package com.selvozo.crow.home.products.humidity

import androidx.compose.runtime.Composable
import app.panel.ui.AppTheme
import app.ui2.ContentSurface

/**
 * Theme content of [HumidityFragment]: a [ContentSurface] around [HumidityScaffoldLambda].
 */
internal class HumidityThemeLambda(private val fragment: HumidityFragment) {
  @Composable
  fun AppTheme.invoke() {
    ContentSurface(
      content = { HumidityScaffoldLambda(fragment).invoke() }
    )
  }
}
