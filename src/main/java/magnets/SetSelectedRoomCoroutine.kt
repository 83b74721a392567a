package magnets

import com.selvozo.models.lanredex.RoomEntrancesDto

/**
 * Replaces the selected room in the UI state.
 */
suspend fun MagnetsViewModel.setSelectedRoom(selectedRoom: RoomEntrancesDto) {
    // Only selectedRoom changes; every other field of the current state is carried over by copy.
    uiState = uiState.copy(selectedRoom = selectedRoom)
}
