/*
 * Renders a room's entrance devices as scrollable list sections grouped by mount type, and reports
 * errors in a snackbar. RoomMagnetsScreen reads MagnetsUiState, tells the caller through
 * onErrorShown, shows the message and passes the device list to DeviceGroups. DeviceGroups splits
 * the list by mount type and builds door, window and other sections in that fixed order. Taps on a
 * device flow back through onItemClick, while the details action calls the customer service
 * number. DeviceIcon turns a device into its mapped icon block or a question-mark placeholder.
 */
package magnets

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.flow.update.IconMapper
import app.panel.ui.IconSize
import app.panel.ui.BoxDimens
import app.panel.ui.PanelComposables
import app.panel.ui.Spacing
import app.ui2.ComposeWidgets
import app.ui2.BannerVariant
import app.ui2.ListItem
import app.ui2.itemColumn
import com.selvozo.domain.panel.model.PanelModel
import com.selvozo.models.lanredex.EntranceDeviceDto
import com.selvozo.models.lanredex.MountType
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toImmutableMap
import kotlinx.coroutines.launch
import modifiers.listStyle
import modifiers.shaped
import com.selvozo.R

@Composable
fun RoomMagnetsScreen(
    uiState: MagnetsUiState,
    panelModel: PanelModel?,
    customerServiceNumber: String,
    chimeNavAllowed: Boolean,
    onErrorShown: () -> Unit,
    modifier: Modifier = Modifier,
    onItemClick: (EntranceDeviceDto) -> Unit,
) {
    PanelComposables.JupiterContext {
        val snackbarHostState = remember { SnackbarHostState() }
        val scope = rememberCoroutineScope()
        val resources = stringProvider()

        Scaffold(snackbarHost = { SnackbarHost(hostState = snackbarHostState) }) { contentPadding ->
            // show error
            LaunchedEffect(uiState.error) {
                // The effect restarts only when the error value changes, so recomposing with the
                // same error does not show it again; a null error shows nothing.
                uiState.error?.let { error ->
                    scope.launch {
                        // onErrorShown runs before showSnackbar, which suspends until the snackbar
                        // is dismissed or times out, so the caller hears of the error without
                        // waiting for that.
                        onErrorShown()
                        // Only MagnetsError.Error carries its own string resource; any other error
                        // falls back to the generic message.
                        val message = when(error) {
                            is MagnetsError.Error -> {
                                resources.getStringById(error.error.errorResId)
                            }
                            else -> {
                                resources.getStringById(R.string.error_msg_generic)
                            }
                        }

                        snackbarHostState.showSnackbar(
                            message = message,
                            duration = SnackbarDuration.Short
                        )
                    }
                }
            }

            val state = rememberScrollState()

            // Padding comes after verticalScroll, so it pads the scrolled content rather than the
            // viewport.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(state)
                    .padding(contentPadding)
            ) {
                // A null device list leaves the column empty. An empty list also yields no
                // sections, because each section skips an empty group.
                uiState.devices?.also {
                    DeviceGroups(
                        devices = it,
                        contactNumber = customerServiceNumber,
                        panelModel = panelModel,
                        chimeNavAllowed = chimeNavAllowed,
                        onItemClick = onItemClick
                    )
                }
            }
        }
    }
}

@Composable
private fun DeviceGroups(
    devices: ImmutableList<EntranceDeviceDto>,
    contactNumber: String?,
    panelModel: PanelModel?,
    chimeNavAllowed: Boolean,
    onItemClick: (EntranceDeviceDto) -> Unit,
) {
    val context = LocalContext.current
    val onDetailsClick: () -> Unit = {
        callCustomerService(context, contactNumber)
    }

    // Devices without a mount type join the UNKNOWN group; for example, one DOOR, one null and one
    // WINDOW device give three groups of one each. Groups under any key other than the three below
    // are never rendered.
    val groups: Map<MountType, List<EntranceDeviceDto>> =
        devices.groupBy { it.mountType ?: MountType.UNKNOWN }

    // Only the door section can show chime controls. They appear only when chime navigation is
    // allowed and the panel model grants chimeSettings access, and a null panel model counts as no
    // access.
    MountTypeSection(
        mountType = MountType.DOOR,
        title = R.string.magnets_window_door_header,
        devicesByMountType = groups.toImmutableMap(),
        onSelect = onItemClick,
        showChime = chimeNavAllowed && panelModel?.hasAccessTo?.chimeSettings == true,
        onDetailsClick = onDetailsClick
    )
    MountTypeSection(
        mountType = MountType.WINDOW,
        title = R.string.magnets_window_header,
        devicesByMountType = groups.toImmutableMap(),
        onSelect = onItemClick,
        onDetailsClick = onDetailsClick
    )
    MountTypeSection(
        mountType = MountType.UNKNOWN,
        title = R.string.magnets_other_header,
        devicesByMountType = groups.toImmutableMap(),
        onSelect = onItemClick,
        onDetailsClick = onDetailsClick
    )
}

@Composable
private fun MountTypeSection(
    mountType: MountType,
    @StringRes title: Int,
    devicesByMountType: ImmutableMap<MountType, List<EntranceDeviceDto>>,
    onSelect: (EntranceDeviceDto) -> Unit,
    showChime: Boolean = false,
    onDetailsClick: () -> Unit
) {
    val list = devicesByMountType[mountType]

    // A missing or empty group renders nothing, not even its header.
    if (list?.isNotEmpty() == true) {
        PanelComposables.JupiterContext {
            Column {
                Text(
                    stringResource(title),
                    modifier = Modifier.padding(
                        top = 24.dp
                    ),
                    style = typography.sectionTitle
                )
                list.map { device ->
                    val onClick: (EntranceDeviceDto) -> Unit = { onSelect(device) }
                    ListItem.Custom {
                        EntranceDeviceRow(
                            showChime = showChime,
                            device = device,
                            onDeviceClick = onClick,
                            onDetailsClick = onDetailsClick
                        )
                    }
                }.toImmutableList().itemColumn(
                    modifier = Modifier
                        .testTag("Room.Magnet.component.List")
                        .listStyle()
                        .padding(top = Spacing.medium)
                        .shaped(MaterialTheme.shapes.medium)
                )
            }
        }
    }
}

@Composable
internal fun DeviceIcon(dto: EntranceDeviceDto) {
    val entry = IconMapper.entranceDeviceIcon(dto)
    // A null icon id falls back to a question-mark block sized to the standard box width instead
    // of the medium icon size.
    entry.iconId?.let {
        ComposeWidgets.IntegerTextBlock(
            it,
            entry.style,
            width = IconSize.medium.value,
        )
    } ?: ComposeWidgets.StringTextBlock("?", BannerVariant.White, width = BoxDimens.boxSize)
}
