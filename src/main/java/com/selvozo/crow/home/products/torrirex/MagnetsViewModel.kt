/*
 * Fetches the doors and windows of the panel from the repository's panel stream, with one fetch
 * per emitted panel id, and exposes each result as LiveData along with a loading flag.
 */
package com.selvozo.crow.home.products.torrirex

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import cd.FlowConverter
import com.selvozo.dto.DoorsAndWindowsRequestDto
import com.selvozo.models.lanredex.RoomEntrances
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import com.selvozo.repository.PanelRepository
import wf.LoginService

class MagnetsViewModel(private val panelRepository: PanelRepository, private val login: LoginService) : ViewModel() {

    /**
     * Read once when the view model is built, so it does not follow later login changes.
     */
    val loginName: String = login.getLoginName()

    // Loading is on from each panel update until its doors and windows have been fetched
    val devicesFlow = FlowConverter.asFlow(
        panelRepository.getPanel()
            .onEach { _loading.value = true }
    )
        .map { panel ->
            panelRepository.api.getDoorsAndWindows(DoorsAndWindowsRequestDto(panel.panelId))
        }
        .onEach { _loading.value = false }

    /**
     * Collection starts only once this LiveData is observed and runs in the view model's coroutine
     * context.
     */
    val devices = devicesFlow.asLiveData(viewModelScope.coroutineContext)

    /**
     * Declared after devicesFlow, but it is already set by the time the flow is collected and
     * writes to it.
     */
    private val _loading = MutableLiveData(false)
    /**
     * The identity map exposes _loading as read-only LiveData.
     */
    val loading: LiveData<Boolean> = _loading.map { it }

    private val _roomEntrances = MutableLiveData<RoomEntrances>()
    val roomEntrances: LiveData<RoomEntrances> = _roomEntrances
}
