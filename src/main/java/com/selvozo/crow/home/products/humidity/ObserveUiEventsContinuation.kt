package com.selvozo.crow.home.products.humidity

import altelix.DialogPadding

internal suspend fun HumidityFragment.observeUiEvents() {
  // This suspends for as long as the event flow keeps emitting, and each event is handed to
  // UiEventCollector.
  DialogPadding.asEventFlow(viewModel.events).collect(UiEventCollector(this))
}
