package com.selvozo.crow.home.products.humidity

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.BoxScope

/**
 * Page content of [HumidityFragment]: shows [HumidityRoute] for the fragment's view model.
 */
internal class HumidityPageLambda(private val fragment: HumidityFragment) {

  @Composable
  operator fun invoke(pageScope: BoxScope) {
    // Settings clicks are passed to the view model rather than navigating from here.
    HumidityRoute(fragment.viewModel) { fragment.viewModel.onSettingsClicked() }
  }
}
