/*
 * Exposes a loading flag, the event list and one-shot navigation as read-only LiveData over
 * private mutable copies. At creation it collects the legacy panel status flow with
 * PanelStatusCollector, which triggers refresh; refresh marks loading, fetches events from
 * panelRepository and clears loading.
 */
package com.selvozo.ui.home.history

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selvozo.models.Event
import kotlinx.coroutines.launch
import legacy.LegacyPanelRepository
import app.media.SingleLiveEvent
import app.automation.rules.NavigationEvent
import com.selvozo.repository.PanelRepository

class HistoryFragmentViewModel(
  val panelRepository: PanelRepository,
  val legacyPanelRepository: LegacyPanelRepository
) : ViewModel() {
  private val mutableLoading: MutableLiveData<Boolean> = MutableLiveData(false)

  val loading: LiveData<Boolean> = mutableLoading

  private val mutableEvents: MutableLiveData<List<Event>> = MutableLiveData()

  val events: LiveData<List<Event>> = mutableEvents

  private val mutableNavigation: SingleLiveEvent<NavigationEvent> = SingleLiveEvent()

  val navigation: LiveData<NavigationEvent> = mutableNavigation

  init {
    // Collection lasts until viewModelScope is cancelled when the view model is cleared.
    viewModelScope.launch {
      legacyPanelRepository.observePanelStatus().collect(PanelStatusCollector(this@HistoryFragmentViewModel))
    }
  }

  fun refresh() {
    viewModelScope.launch {
      // Set before the suspending fetch so the spinner shows while getEvents runs.
      mutableLoading.value = true
      mutableEvents.value = panelRepository.getEvents()
      mutableLoading.value = false
    }
  }
}
