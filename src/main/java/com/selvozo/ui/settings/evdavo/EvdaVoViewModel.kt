package com.selvozo.ui.settings.evdavo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.selvozo.models.Panel
import directions.DirectionsRepository
import flows.toPanelFlow
import flows.toStateFlow
import kotlinx.coroutines.flow.Flow
import com.selvozo.repository.PanelRepository
import states.SmartPlugState

/** Exposes the panel's [SmartPlugState] and the panel as live data. */
class EvdaVoViewModel(val repository: DirectionsRepository, panelRepository: PanelRepository) : ViewModel() {

    /** Loading state, false at start. */
    val loading: LiveData<Boolean> = MutableLiveData(false)

    /**
     * stateFlow and panelFlow each derive from panelRepository.flow(). The LiveData built by
     * asLiveData collect only while observed.
     */
    val stateFlow: Flow<SmartPlugState> = panelRepository.flow().toStateFlow()

    /**
     * Smart plug state of the panel.
     */
    val state: LiveData<SmartPlugState> = stateFlow.asLiveData()

    val panelFlow: Flow<Panel> = panelRepository.flow().toPanelFlow()

    /**
     * The panel.
     */
    val panel: LiveData<Panel> = panelFlow.asLiveData()
}
