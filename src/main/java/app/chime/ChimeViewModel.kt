/*
 * Loads the home layout once when the view model is created and picks the device whose id matches
 * the one stored in saved state under "device". On a match it stores that device's chime sound key
 * as both soundKey and pendingSoundKey and moves uiState from Loading to Data. On a failed load,
 * or when no device matches, it sends a ShowError event and uiState stays Loading.
 * SaveChimeCoroutine reads and writes the public fields.
 */
package app.chime

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selvozo.crow.R
import com.selvozo.models.lanredex.EntranceDeviceDto
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import magnets2.MagnetsUseCase
import result.Result.Failure
import result.Result.Success
import app.tracking.TrackingListener
import app.settings3.SetChimeUseCase

internal class ChimeViewModel(
    state: SavedStateHandle,
    val chimeRepository: SetChimeUseCase,
    private val chimeDataSource: MagnetsUseCase,
    val trackingUtil: TrackingListener,
) : ViewModel() {

    val uiState = mutableStateOf<ChimeUiState>(ChimeUiState.Loading)
    /**
     * trySend never suspends, so an event is dropped if this buffer is full.
     */
    val events = Channel<ChimeUiEvent>(Channel.BUFFERED)

    val savingState = MutableStateFlow(false)
    val isSaving = savingState
    var pendingSoundKey: String? = null
    var soundKey: String? = null

    val device: EntranceDeviceDto? = state["device"]

    init {
        viewModelScope.launch {
            when (val res = chimeDataSource()) {
                is Success -> {
                    // Flattens floors, then rooms, then devices, and keeps the first device with a
                    // matching id, so a duplicate id in a later room is ignored.
                    val chimes = res.value.floors.flatMap { floor ->
                        floor.rooms.flatMap { room ->
                            room.devices
                        }
                    }.filter { device?.id == it.id }.firstOrNull()

                    if (chimes == null) {
                        events.trySend(ChimeUiEvent.ShowError(R.string.error))
                        return@launch
                    }

                    soundKey = chimes.chime?.soundKey
                    // Both keys start equal, so nothing counts as changed until the user picks
                    // another sound.
                    pendingSoundKey = soundKey
                    uiState.value = ChimeUiState.Data(chimes)
                }

                is Failure -> {
                    val error = res.error

                    events.trySend(ChimeUiEvent.ShowError(R.string.error))
                }
            }
        }
    }
}
