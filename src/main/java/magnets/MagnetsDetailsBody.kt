/*
 * Lays out the magnet details for the selected room in a padded, scrollable column: a header with
 * the room title and header content, then either the room's magnet devices handed to DeviceGroups
 * or a message when there are none. Devices are read with getDevices and filtered to the MAGNET
 * type on each composition. Separately from what is drawn, a LaunchedEffect passes the current
 * state, a composition-scoped coroutine scope, the dismiss callback and the snackbar host to
 * roomMagnetsSnackbarContinuation whenever roomState changes.
 */
package magnets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.flow.update.RoomUiMapper
import app.panel.ui.AppTheme
import app.panel.ui.ContactsDimens
import app.util.exposeTestTag
import androidx.compose.ui.semantics.testTagsAsResourceId
import app.ui2.HeaderComponent
import app.ui2.SnackbarMessage
import com.selvozo.domain.panel.model.PanelModel
import com.selvozo.models.lanredex.EntranceDeviceDto
import com.selvozo.models.lanredex.EntranceType
import com.selvozo.models.lanredex.getDevices
import kotlinx.collections.immutable.toImmutableList
import com.selvozo.R

@Composable
internal fun MagnetsDetailsBody(
    theme: AppTheme,
    roomState: MagnetsUiState,
    onDismiss: () -> Unit,
    panelId: String,
    panel: PanelModel?,
    editable: Boolean,
    onDeviceClick: (device: EntranceDeviceDto) -> Unit,
    scaffoldState: SnackbarHostState,
) {
    // This scope is tied to this composable's lifetime, so unlike the LaunchedEffect's own scope,
    // work launched in it is not cancelled when the effect restarts with a new roomState.
    val coroutineScope = rememberCoroutineScope()
    val strings = theme.strings()
    Box(
        modifier =
            Modifier
                .exposeTestTag()
                .padding(horizontal = ContactsDimens.screenHorizontalPadding)
                .fillMaxSize(),
        contentAlignment = Alignment.TopStart,
    ) {
        val selectedRoom = roomState.selectedRoom
        // With no selected room the box stays empty, but the LaunchedEffect below still runs for
        // that state.
        if (selectedRoom != null) {
            Column(
                modifier =
                    Modifier
                        .testTag("MagnetsDetails.Screen")
                        .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                HeaderComponent(
                    title = RoomUiMapper.roomTitle(selectedRoom, strings),
                    modifier = Modifier.testTag("MagnetsDetails.Header"),
                ) {
                    RoomHeaderContent(selectedRoom)
                }
                val ungrouped = getDevices(selectedRoom)
                // Only MAGNET entries are kept, so other entrance types never reach DeviceGroups,
                // and the empty check below counts magnets rather than all devices.
                val magnets =
                    ungrouped
                        .filter { it.type == EntranceType.MAGNET }
                        .toImmutableList()
                if (magnets.isEmpty()) {
                    SnackbarMessage(AppTheme.getString(R.string.no_door_window_sensor_to_display), null)
                } else {
                    DeviceGroups(magnets, panelId, panel, editable, onDeviceClick)
                }
            }
        }
    }

    // Keyed on roomState, so the effect restarts whenever roomState changes by equality.
    LaunchedEffect(roomState) {
        roomMagnetsSnackbarContinuation(roomState, coroutineScope, onDismiss, scaffoldState, strings)
    }
}
