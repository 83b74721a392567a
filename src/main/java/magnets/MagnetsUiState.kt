/*
 * Immutable screen state whose defaults mean not loading, no floors, no selected room and no
 * error.
 */
package magnets

import com.selvozo.models.lanredex.HouseEntrancesDto
import com.selvozo.models.lanredex.RoomEntrancesDto

data class MagnetsUiState(
    val isLoading: Boolean = false,
    val houseEntrances: HouseEntrancesDto = HouseEntrancesDto(emptyList()),
    val selectedRoom: RoomEntrancesDto? = null,
    val error: MagnetsError? = null,
)
