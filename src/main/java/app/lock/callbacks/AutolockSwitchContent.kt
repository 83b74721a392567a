/*
 * Renders the autolock toggle for a lock: the switch shows the model's autolock flag, is disabled
 * while the model is loading, and passes each toggle to the callback.
 */
package app.lock.callbacks

import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable
import com.selvozo.crow.home.products.locks.model.LockUiModel
import app.liveapp.SwitchingCallback

@Composable
fun AutolockSwitchSection(
    lockModel: LockUiModel,
    switchingCallback: SwitchingCallback
) {
    val checked = lockModel.autolockEnabled
    val enabled = !lockModel.isLoading
    val onCheckedChange: (Boolean) -> Unit = {
        switchingCallback.onAutolockCheckedChange(it)
    }

    Switch(
        checked = checked,
        onCheckedChange = onCheckedChange,
        enabled = enabled
    )
}
