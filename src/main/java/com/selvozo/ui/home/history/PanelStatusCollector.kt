package com.selvozo.ui.home.history

import com.selvozo.models.PanelStatus
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class PanelStatusCollector(
  private val viewModel: HistoryFragmentViewModel
) : FlowCollector<PanelStatus> {
  public override suspend fun emit(value: PanelStatus) {
    refreshAfterDelay()
  }

  // Once events are loaded, a panel status change refreshes them only after a delay
  private suspend fun refreshAfterDelay() {
    // Before events exist, refresh runs at once. Later updates wait 5000 ms, holding back the next
    // emission.
    if (viewModel.events.value != null) {
      delay(5000L)
    }
    viewModel.refresh()
  }
}
