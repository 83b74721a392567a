/*
 * Holds the smart plug list for a screen and switches plugs on or off through PanelRepository.
 * Every emission of the repository's panel flow reloads the list into plugsState. That list is
 * merged with the schedule mode to stamp each item's zone offset before it reaches the UI as
 * LiveData. A power change flags the plug at once and calls turnOn or turnOff in viewModelScope.
 * It then writes the new status, or restores the plug as captured in the action and reports
 * failure as a one-off PlugsEvent on eventFlow.
 */
package com.selvozo.crow.home.products.evdavo

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.selvozo.models.evdavo.SmartPlugStatus as SmartplugStatus
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import com.selvozo.repository.PanelRepository
import arrow.core.Either
import app.datetime.PanelTimeZone as ScheduleMode
import smartplug.PlugsEvent
import java.time.Instant
import java.time.OffsetDateTime

class EvdavoViewModel(
    private val panelRepository: PanelRepository
) : ViewModel() {

    private val events = MutableSharedFlow<PlugsEvent>()
    val eventFlow = events.asSharedFlow()

    /**
     * Unstamped source list; every change goes through it, and both plugs and ready are derived
     * from it.
     */
    private val plugsState = MutableStateFlow<List<SmartplugItem>>(emptyList())

    val plugs: LiveData<List<SmartplugItem>> =
        combine(plugsState, panelRepository.scheduleMode()) { plugs, panelState ->
            plugs.map { item ->
                item.copy(
                    zoneOffset = when (panelState) {
                        ScheduleMode.LocalTimeZone, null -> null
                        is ScheduleMode.Offset -> panelState.offset
                        is ScheduleMode.Zone -> panelState.zoneId.rules.getOffset(Instant.now())
                    }
                )
            }
        }.asLiveData(viewModelScope.coroutineContext)

    private val busy = MutableStateFlow(false)

    /**
     * True only while busy is set and no item has isOn; for example, busy true with two items both
     * isOn false gives true, while any item with isOn true gives false.
     */
    val ready = combine(
        plugsState.map { plugs -> plugs.firstOrNull { it.isOn } == null },
        busy
    ) { allOff, busy ->
        allOff && busy
    }.asLiveData(viewModelScope.coroutineContext)

    /**
     * Declared after the flows it touches, since it starts collecting in viewModelScope as this
     * property is initialized. catch ends the collection, so after an upstream failure the list
     * stays empty and later panel changes are no longer followed.
     */
    private val panelChangeScope = panelRepository.panel
        .onEach {
            refreshPlugs()
        }
        .catch {
            plugsState.emit(emptyList())
            events.emit(PlugsEvent.Error(it))
        }
        .launchIn(viewModelScope)

    fun changePowerSetting(action: PowerAction) {
        val smartPlugId = action.plug.id
        // Flags the target plug at once so the UI can reflect the pending request before the
        // repository answers.
        plugsState.update { plugs ->
            plugs.map {
                if (it.id == action.plug.id) it.copy(isOn = true) else it
            }
        }
        viewModelScope.launch {
            val result = when (action) {
                is PowerAction.PlugOnAction -> panelRepository.turnOn(smartPlugId)
                is PowerAction.PlugOffAction -> panelRepository.turnOff(smartPlugId)
            }
            when (result) {
                is Either.Right -> {
                    // Update the internal state of the plug.
                    plugsState.update { plugs ->
                        plugs.map {
                            // Only the matching plug takes the requested status and a fresh
                            // timestamp; its pending flag is cleared.
                            val plug = if (it.id == smartPlugId) {
                                it.copy(
                                    status = action.status,
                                    isOn = false,
                                    lastUpdated = OffsetDateTime.now().toString(),
                                )
                            } else {
                                it
                            }
                            plug
                        }
                    }
                }

                is Either.Left -> {
                    // Restore the plug as it was before the request.
                    plugsState.update { plugs ->
                        plugs.map {
                            val plug = if (it.id == smartPlugId) {
                                // Uses the snapshot held by the action, so any change made to this
                                // item after the action was built is dropped.
                                action.plug.copy(isOn = false)
                            } else {
                                it
                            }
                            plug
                        }
                    }
                    events.emit(PlugsEvent.PowerFailed())
                }
            }
        }
    }

    private fun refreshPlugs() {
        viewModelScope.launch {
            // Sets busy and flags every current item before loading; the loaded list replaces
            // those items, and the final call clears the flags on the new ones.
            setPowerState(true)
            // A Left result clears the list; a null id becomes an empty string.
            plugsState.value = panelRepository.getSmartplugStatuses().fold({ emptyList() }, { plugs ->
                plugs.map { SmartplugItem(it.id.orEmpty(), it.label, it.getSmartplugStatus(), lastUpdated = it.lastChanged) }
            })
            setPowerState(false)
        }
    }

    /**
     * Sets busy and applies the same isOn value to every item in the list.
     */
    private fun setPowerState(isOn: Boolean) {
        busy.update { isOn }
        plugsState.update { plugs ->
            plugs.map {
                it.copy(isOn = isOn)
            }
        }
    }

    /**
     * Carries the plug as seen when the action was created; each subtype fixes the target status.
     */
    sealed class PowerAction(val plug: SmartplugItem) {
        abstract val status: SmartplugStatus

        class PlugOnAction(plug: SmartplugItem) : PowerAction(plug) {
            override val status = SmartplugStatus.ON
        }

        class PlugOffAction(plug: SmartplugItem) : PowerAction(plug) {
            override val status = SmartplugStatus.OFF
        }
    }

}
