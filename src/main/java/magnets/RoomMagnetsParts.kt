package magnets

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.selvozo.domain.panel.model.PanelModel
import com.selvozo.models.lanredex.EntranceDeviceDto
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/** The sensors of the room picked on the list; none before a room is picked. */
val MagnetsUiState.devices: ImmutableList<EntranceDeviceDto>?
    get() = selectedRoom?.devices?.toImmutableList()

/** Opens the dialler with customer service's number (nothing without a number). */
internal fun callCustomerService(context: Context, number: String?) {
    if (number.isNullOrBlank()) return
    context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$number")))
}

/** The room's screen as RoomMagnetsFragment calls it: a device's row takes [actionHandler]. */
@Composable
fun RoomMagnetsScreen(
    uiState: MagnetsUiState,
    panelModel: PanelModel?,
    customerServiceNumber: String?,
    chimeNavAllowed: Boolean,
    consumeError: () -> Unit,
    onBackPressed: (() -> Unit)?,
    actionHandler: (EntranceDeviceDto) -> Unit,
) = RoomMagnetsScreen(uiState, panelModel, customerServiceNumber.orEmpty(), chimeNavAllowed, consumeError, Modifier, actionHandler)
