package com.selvozo.crow.home.products.torrirex

import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import com.selvozo.crow.R
import com.selvozo.models.lanredex.EntranceDeviceDto
import com.selvozo.models.lanredex.RoomEntrancesDto
import kotlinx.coroutines.launch
import magnets.openChimeSettings
import magnets.setSelectedRoom

/**
 * A room's card opens the room's doors and windows; the room is stored in the shared view model, and navigation
 * does not wait for it (the source form of UiCallback's kind 1).
 */
internal fun MagnetsFragment.openRoom(room: RoomEntrancesDto) {
    viewModel.viewModelScope.launch { viewModel.setSelectedRoom(room) }
    findNavController().navigate(R.id.action_magnetsFragment_to_roomMagnetsFragment)
}

/** A sensor's row opens its chime settings, unless the view model refuses (the source form of ActionHandler's kind 0). */
internal fun RoomMagnetsFragment.openChime(device: EntranceDeviceDto) {
    viewModel.viewModelScope.launch { viewModel.openChimeSettings(device) }
}
