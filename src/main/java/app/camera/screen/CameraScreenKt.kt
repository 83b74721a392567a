@file:JvmName("CameraScreenKt")

package app.camera.screen

import androidx.compose.foundation.background
import com.selvozo.crow.R
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.ui2.Button
import app.ui2.ErrorSnackbar
import app.components.InformationMessage
import app.ui2.SheetContainer
import app.ui2.SnackbarHostWithModifier
import app.lanredex.place.PlaceResources
import app.panel.ui.AppDimens
import androidx.compose.material.pullrefresh.pullRefresh
import app.panel.ui.AppTheme
import app.panel.ui.ContactsDimens
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import com.selvozo.domain.camera.model.LanreDexCameraModel
import com.selvozo.domain.panel.model.PanelArmStatusModel
import com.selvozo.domain.panel.model.PanelStatusModel
import com.selvozo.jupiter.component.ButtonSize
import com.selvozo.jupiter.component.ButtonType
import com.selvozo.jupiter.component.InformationType
import com.selvozo.models.lanredex.PlaceKey

/**
 * Renders the Camera Screen
 */
@Composable
fun CameraScreen(
    uiState: CamerasUiState,
    panelStatus: PanelStatusModel?,
    onButtonClick: (LanreDexCameraModel, String) -> Unit,
    onLinkClick: () -> Unit,
    onRefreshScreen: () -> Unit,
    resetError: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Remembered so queued snackbars survive recomposition of the screen.
    val snackbarHostState = remember { SnackbarHostState() }
    val coroutine = rememberCoroutineScope()
    // Only the Loading state counts as refreshing, so the pull indicator stops as soon as any
    // other state arrives.
    val isLoading = uiState is CamerasUiState.Loading
    val pullRefreshState =
        rememberPullRefreshState(
            isLoading,
            onRefreshScreen,
        )

    // clipToBounds keeps anything the refresh modifier draws while pulling inside the screen's
    // bounds.
    val screenModifier =
        modifier
            .clipToBounds()
            .testTag("Camera.Screen")
            .pullRefresh(pullRefreshState)

    SnackbarHostWithModifier(
        snackbarHostState,
        { ErrorSnackbar(it) },
        modifier = screenModifier,
    ) {
        val resources = AppTheme.strings
        // The effect below restarts only on uiState changes, so it reads resetError through this
        // holder to call the latest lambda rather than the one captured at launch.
        val latestReset = rememberUpdatedState(resetError)
        // Keyed on uiState: each new state cancels the running effect and starts a new one for
        // that state.
        LaunchedEffect(key1 = uiState) {
            CamerasScreenEffect(uiState, resources, coroutine, latestReset, snackbarHostState)
        }

        SheetContainer {
            CameraScreenContent(
                uiState,
                pullRefreshState,
                onRefreshScreen,
                panelStatus,
                onButtonClick,
                onLinkClick,
            )
        }
    }
}

/**
 * Composable function that displays a list of cameras per floor
 *
 * @param state The state of the CamerasState which contains the ui entities of the cameras as well as general information about whether or not they have floor info
 * @param panelStatus The current status of the panel, used to choose the info text and to enable the camera buttons
 * @param onButtonClick The callback invoked when the button in a CameraListItem is clicked in camera screen, goes to snapshot screen
 * @param modifier [Modifier] Optional modifier for the floor camera list composable
 */
@Composable
fun FloorCameraList(
    state: CamerasUiState.Success,
    panelStatus: PanelStatusModel?,
    onButtonClick: (LanreDexCameraModel, String) -> Unit,
    onLinkClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier) {
        // A missing panel status is treated like Unknown and ArmedPartial, showing the important
        // notice instead of the plain description.
        when (panelStatus?.alarmStatus) {
            null, PanelArmStatusModel.Unknown, PanelArmStatusModel.ArmedPartial -> {
                InformationMessage(
                    AppTheme.string(R.string.camera_screen_065d),
                    Modifier
                        .padding(top = 8.dp, bottom = 16.dp)
                        .testTag("Cameras.PartialArm.Info"),
                    InformationType.IMPORTANT,
                )
            }
            // These are the only two statuses under which the camera buttons can be enabled.
            PanelArmStatusModel.Disarmed, PanelArmStatusModel.ArmedTotal -> {
                Text(
                    text = AppTheme.string(R.string.camera_screen),
                    modifier =
                        Modifier
                            .padding(vertical = 8.dp)
                            .testTag("Cameras.Description"),
                    color = AppTheme.colors.text.secondary,
                    style = AppTheme.typography.bodyMedium,
                )
            }
        }

        Column(
            modifier =
                Modifier
                    .padding(top = 8.dp)
                    .background(AppTheme.colors.background.primary),
        ) {
            // One flag for the whole list; it decides floor headers, item titles, camera numbering
            // and icons.
            val hasFloors = state.data.hasFloorInfo
            // A floor whose rooms hold no cameras is skipped entirely, including its header.
            state.data.sections.forEach { floor ->
                if (floor.rooms.any { it.components.isNotEmpty() }) {
                    if (hasFloors) {
                        Text(
                            text = AppTheme.string(PlaceResources.getPlaceNameRes(floor.key)),
                            modifier =
                                Modifier
                                    .padding(bottom = ContactsDimens.spacing)
                                    .testTag("Cameras.Floor.Header"),
                            style = AppTheme.typography.titleSmall,
                        )
                    }
                    // Each button is enabled only when the panel status is known, is ArmedTotal or
                    // Disarmed, and no panel status check is running. The index is made one-based,
                    // so the second camera in a room is numbered 2.
                    floor.rooms.forEach { room ->
                        room.components.forEachIndexed { index, component ->
                            CameraListItem(
                                model = component,
                                key = room.key,
                                hasFloorInfo = hasFloors,
                                moreThanOneDevice = room.components.size > 1,
                                indexCound = index + 1,
                                isEnabled =
                                    panelStatus != null &&
                                        (panelStatus.alarmStatus == PanelArmStatusModel.ArmedTotal || panelStatus.alarmStatus == PanelArmStatusModel.Disarmed) && !state.isCheckingPanelStatus,
                                onButtonClick = onButtonClick,
                                onLinkClick = onLinkClick,
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Composable function that displays a single camera entry
 *
 * @param model The model used that contains the details of the camera ui such as room, title, description, and status
 * @param key The room and floor name as a [PlaceKey] if applicable
 * @param hasFloorInfo Whether or not there is metadata on the House Check API on the list of cameras relating to floors
 * @param moreThanOneDevice Whether or not there is more than one device in the room
 * @param indexCound The position of the device in the list
 * @param isEnabled Determines whether or not interaction can be made with the button in a CameraListItem
 * @param onButtonClick The callback invoked when the button in a CameraListItem is clicked in camera screen, goes to snapshot screen
 * @param modifier [Modifier] Optional modifier for the camera list item
 */
@Composable
fun CameraListItem(
    model: LanreDexCameraModel,
    key: PlaceKey?,
    hasFloorInfo: Boolean,
    moreThanOneDevice: Boolean,
    indexCound: Int,
    isEnabled: Boolean,
    onButtonClick: (LanreDexCameraModel, String) -> Unit,
    onLinkClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val spacing = ContactsDimens.spacing
    // The outer bottom padding is applied before clip and background, so it leaves a gap between
    // cards; the final padding insets the content inside the rounded card.
    Row(
        modifier =
            modifier
                .padding(bottom = spacing)
                .fillMaxWidth()
                .clip(RoundedCornerShape(AppDimens.cornerRadius))
                .background(AppTheme.colors.background.secondary)
                .padding(spacing),
        horizontalArrangement = Arrangement.SpaceEvenly,
    ) {
        Column {
            // With floor info the title is the place name for the room key; otherwise it is the
            // camera's own label. This same string is passed to onButtonClick.
            val room =
                if (hasFloorInfo) {
                    AppTheme.string(PlaceResources.getPlaceNameRes(key))
                } else {
                    model.label
                }

            Text(
                text = room,
                modifier = Modifier.testTag("Cameras.List.Item.Title"),
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = AppTheme.typography.titleSmall,
            )
            // Numbering is shown only when floor info is present, because then several cameras in
            // one room share the same place-name title.
            if (moreThanOneDevice && hasFloorInfo) {
                // For the third camera in a room this reads the camera text followed by " 3".
                Text(
                    text = AppTheme.string(R.string.camera_number_text) +
                        " $indexCound",
                    modifier = Modifier.testTag("Cameras.List.Item.Description"),
                    color = AppTheme.colors.text.secondary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = AppTheme.typography.bodySmall,
                )
            }

            // The callback gets the title shown above, not a separate room value.
            Button(
                text = AppTheme.string(R.string.camera_button_view),
                buttonType = ButtonType.Primary,
                buttonSize = ButtonSize.Large,
                onClick = { onButtonClick(model, room) },
                modifier =
                    Modifier
                        .padding(top = 40.dp, bottom = 12.dp)
                        .testTag("Cameras.List.Item.Take.Picture"),
                enabled = isEnabled,
            )
        }
        // No icon is drawn for an UNKNOWN key or when there is no floor info.
        if (hasFloorInfo && key != PlaceKey.UNKNOWN) {
            Icon(
                painter = painterResource(PlaceResources.getPlaceIconRes(key)),
                contentDescription = null,
                modifier =
                    Modifier
                        .size(48.dp)
                        .testTag("Cameras.List.Item.Icon"),
                tint = Color.Unspecified,
            )
        }
    }
}
