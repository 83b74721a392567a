/*
 * Supplies the snackbar renderer used by MagnetsDetailsScreen and a sample composable that shows
 * that screen with a fixed room. The sample builds a bedroom with four magnet devices and renders
 * the screen with no panel, editing enabled and no-op callbacks.
 */
package magnets

import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.ui2.ErrorSnackbar
import com.selvozo.models.lanredex.EntranceDeviceDto
import com.selvozo.models.lanredex.EntranceType
import com.selvozo.models.lanredex.MountType
import com.selvozo.models.lanredex.PlaceKey
import com.selvozo.models.lanredex.RoomEntrancesDto

internal object PreviewLambdas {
    val contentLambda: @Composable (SnackbarData) -> Unit = { data -> ErrorSnackbar(data) }
    /**
     * Two doors and two windows differ in the two boolean flags, so together the devices cover
     * every combination of those flags. The no-op callbacks are wrapped in remember so the same
     * lambda instances are kept across recompositions.
     */
    val previewContent: @Composable () -> Unit = {
        val room =
            RoomEntrancesDto(
                "Bedroom",
                PlaceKey.BEDROOM_PLACE,
                PlaceKey._1ST_FLOOR_PLACE,
                1,
                listOf(
                    EntranceDeviceDto("1", "Door", EntranceType.MAGNET, false, false, mountType = MountType.DOOR),
                    EntranceDeviceDto("2", "Door", EntranceType.MAGNET, false, true, mountType = MountType.DOOR),
                    EntranceDeviceDto("3", "Window", EntranceType.MAGNET, true, false, mountType = MountType.WINDOW),
                    EntranceDeviceDto("4", "Window", EntranceType.MAGNET, true, true, mountType = MountType.WINDOW),
                ),
            )
        MagnetsDetailsScreen(
            roomState = MagnetsUiState(selectedRoom = room),
            onDismiss = remember { {} },
            panelId = "123456",
            panel = null,
            editable = true,
            onDeviceClick = remember { { _: EntranceDeviceDto -> } },
        )
    }
}
