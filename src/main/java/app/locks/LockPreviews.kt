/*
 * Defines two snackbar slot lambdas and a Compose preview of the locks screen built from fixed
 * sample data. One lambda shows a success snackbar and the other an error snackbar. The preview
 * passes five sample locks through showLocksScreen, so that locked, unlocked, long-label, loading
 * and unknown rows appear together. Both lambdas are top-level values, created once and shared by
 * every caller.
 */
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
 * Renders each SnackbarData it is given with SuccessSnackbar, so a host using this slot always
 * shows the success style.
 */
val snackbarHostContent: @Composable (SnackbarData) -> Unit = @Composable { SuccessSnackbar(it) }

/**
 * Works like snackbarHostContent but renders with ErrorSnackbar; the two differ only in the
 * composable they call.
 */
val snackbarContent: @Composable (data: SnackbarData) -> Unit = @Composable {
    ErrorSnackbar(it)
}
/**
 * The rows show Locked, Unlocked and Unknown statuses with FINISHED, plus one LOADING row. That
 * row's lockStatus is Unlocked while its status label reads Locked. One label is long enough to
 * show how long text is laid out. Sound levels vary between LOW and HIGH. Every row has admin
 * rights and autolock off, so layouts without admin rights or with autolock on do not appear in
 * this preview.
 */
@Preview
@Composable
private fun LockPreviewContent() {
    // Every callback is a no-op, so taps in the preview do nothing. Each sample lock has its own
    // serial, the key of its row in the locks list.
    showLocksScreen(uiState = LocksUiState(
        listOf(
            LockUiModel(
                serial = "serial1",
                label = "locked",
                lockStatus = LockStatusModel.Locked,
                lockStatusLabel = "Locked 01/01 12:34",
                uiStatus = LockStatusUiModel.FINISHED,
                manufacturer = LockManufacturerModel(
                    brand = "Manufacturer",
                    model = "Model"
                ),
                soundLevel = SoundLevelModel.LOW,
                autolockEnabled = false,
                hasAdminRights = true
            ),
            LockUiModel(
                serial = "serial2",
                label = "Unlocked",
                lockStatus = LockStatusModel.Unlocked,
                lockStatusLabel = "Unlocked 01/01 12:34",
                uiStatus = LockStatusUiModel.FINISHED,
                manufacturer = LockManufacturerModel(
                    brand = "Manufacturer",
                    model = "Model"
                ),
                soundLevel = SoundLevelModel.HIGH,
                autolockEnabled = false,
                hasAdminRights = true
            ),
            LockUiModel(
                serial = "serial3",
                label ="Really very long label for a doorlock",
                lockStatus = LockStatusModel.Locked,
                lockStatusLabel = "Locked 01/01 12:38",
                uiStatus = LockStatusUiModel.FINISHED,
                manufacturer = LockManufacturerModel(
                    brand = "Manufacturer",
                    model = "Model"
                ),
                soundLevel = SoundLevelModel.LOW,
                autolockEnabled = false,
                hasAdminRights = true
            ),
            LockUiModel(
                serial = "serial4",
                label ="Loading",
                lockStatus = LockStatusModel.Unlocked,
                lockStatusLabel = "Locked 01/01 12:38",
                uiStatus = LockStatusUiModel.LOADING,
                manufacturer = LockManufacturerModel(
                    brand = "Manufacturer",
                    model = "Model"
                ),
                soundLevel = SoundLevelModel.LOW,
                autolockEnabled = false,
                hasAdminRights = true
            ),
            LockUiModel(
                serial = "serial5",
                label ="Unknown",
                lockStatus = LockStatusModel.Unknown,
                lockStatusLabel = "Disconnected 01/01 12:34",
                uiStatus = LockStatusUiModel.FINISHED,
                manufacturer = LockManufacturerModel(
                    brand = "Manufacturer",
                    model = "Model"
                ),
                soundLevel = SoundLevelModel.LOW,
                autolockEnabled = false,
                hasAdminRights = true
            )
        )
    ),
        onActionClick = {},
        onBackClick = {},
        onCheckedChange = { _, _ -> },
        onErrorShow = {},
        onSuccess = {},
        onRefresh = {},
        onSettingsClick = {},
        modifier = Modifier
    )
}
