/*
 * Suspends while passing each channel event to a UiEventCollector, until the channel closes or the
 * coroutine is cancelled.
 */
package com.selvozo.crow.home.products.humidity

import kotlinx.coroutines.flow.receiveAsFlow

internal suspend fun HumidityFragment.observeUiEvents() {
  viewModel.eventChannel.receiveAsFlow().collect(UiEventCollector(this))
}
