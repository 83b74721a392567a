package app.locks

import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import app.ui2.ErrorSnackbar
import app.ui2.SuccessSnackbar
import com.selvozo.crow.home.products.locks.model.LockStatusUiModel
import com.selvozo.crow.home.products.locks.model.LockUiModel
import com.selvozo.domain.panel.model.locks.LockManufacturerModel
import com.selvozo.domain.panel.model.locks.LockStatusModel
import com.selvozo.domain.panel.model.locks.SoundLevelModel

/**
 * This renders every snackbar shown through this host as a success snackbar.
 */
val snackbarHostContent: @Composable (SnackbarData) -> Unit = @Composable { SuccessSnackbar(it) }

/**
 * This renders every snackbar shown through this host as an error snackbar.
 */
val snackbarContent: @Composable (data: SnackbarData) -> Unit = @Composable {
    ErrorSnackbar(it)
}
/**
 * The preview shows the screen with sample locks that are locked, unlocked, long-labelled, loading
 * and in the unknown state. This lets each row style and text overflow be checked without a panel.
 */
@Preview
@Composable
private fun LockPreviewContent() {
    // Every callback is a no-op, so taps in the preview do nothing. The last three sample locks
    // share the id "serial3", so anything keyed on id sees them as one lock.
    showLocksScreen(locksUiState = LocksUiState(
        listOf(
            LockUiModel(
                id = "serial1",
                label = "locked",
                lockStatus = LockStatusModel.Locked,
                statusLabel = "Locked 01/01 12:34",
                status = LockStatusUiModel.FINISHED,
                manufacturerModel = LockManufacturerModel(
                    manufacturer = "Manufacturer",
                    model = "Model"
                ),
                soundLevel = SoundLevelModel.LOW,
                supportsRemoteLocking = false,
                supportsBroadcastNotifications = true
            ),
            LockUiModel(
                id = "serial2",
                label = "Unlocked",
                lockStatus = LockStatusModel.Unlocked,
                statusLabel = "Unlocked 01/01 12:34",
                status = LockStatusUiModel.FINISHED,
                manufacturerModel = LockManufacturerModel(
                    manufacturer = "Manufacturer",
                    model = "Model"
                ),
                soundLevel = SoundLevelModel.HIGH,
                supportsRemoteLocking = false,
                supportsBroadcastNotifications = true
            ),
            LockUiModel(
                id = "serial3",
                label ="Really very long label for a doorlock",
                lockStatus = LockStatusModel.Locked,
                statusLabel = "Locked 01/01 12:38",
                status = LockStatusUiModel.FINISHED,
                manufacturerModel = LockManufacturerModel(
                    manufacturer = "Manufacturer",
                    model = "Model"
                ),
                soundLevel = SoundLevelModel.LOW,
                supportsRemoteLocking = false,
                supportsBroadcastNotifications = true
            ),
            LockUiModel(
                id = "serial3",
                label ="Loading",
                lockStatus = LockStatusModel.Unlocked,
                statusLabel = "Locked 01/01 12:38",
                status = LockStatusUiModel.LOADING,
                manufacturerModel = LockManufacturerModel(
                    manufacturer = "Manufacturer",
                    model = "Model"
                ),
                soundLevel = SoundLevelModel.LOW,
                supportsRemoteLocking = false,
                supportsBroadcastNotifications = true
            ),
            LockUiModel(
                id = "serial3",
                label ="Unknown",
                lockStatus = LockStatusModel.Unknown,
                statusLabel = "Disconnected 01/01 12:34",
                status = LockStatusUiModel.FINISHED,
                manufacturerModel = LockManufacturerModel(
                    manufacturer = "Manufacturer",
                    model = "Model"
                ),
                soundLevel = SoundLevelModel.LOW,
                supportsRemoteLocking = false,
                supportsBroadcastNotifications = true
            )
        )
    ),
        actions = {},
        lockStatusAction = {},
        onLockChanged = { _, _ -> },
        getSnackbarAction = {},
        multiAction = {},
        openBrandingAction = {},
        scrollToTop = {},
        modifier = Modifier
    )
}
