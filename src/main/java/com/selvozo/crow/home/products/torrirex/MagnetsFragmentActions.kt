package com.selvozo.crow.home.products.torrirex

import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import com.selvozo.crow.R
import com.selvozo.models.lanredex.RoomEntrancesDto
import kotlinx.coroutines.launch
import magnets.setSelectedRoom

/**
 * A room's card opens the room's doors and windows; the room is stored in the shared view model, and navigation
 * does not wait for it (the source form of UiCallback's kind 1).
 */
internal fun MagnetsFragment.openRoom(room: RoomEntrancesDto) {
    viewModel.viewModelScope.launch { viewModel.setSelectedRoom(room) }
    findNavController().navigate(R.id.ui_callback_navigate)
}
