/*
 * Handles a lock switch flip: shows the loading state, maps the switch position to a lock or
 * unlock event for the item's serial, and sends that event in viewModelScope.
 */
package app.home.products

import app.allefen.AlleFenViewModel
import com.selvozo.crow.home.allefen.doorlock.model.LiveAppLockItemModel
import com.selvozo.models.LockingEvent
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class LockToggleHandler(private val viewModel: AlleFenViewModel) :
    (LiveAppLockItemModel, Boolean) -> Unit {
    override fun invoke(model: LiveAppLockItemModel, togglePosition: Boolean) {
        with(viewModel.lockDelegate) {
            // Set synchronously, so the loading state is shown before the launched request runs.
            setLoadingState()
            val lockEvent =
                if (togglePosition) LockingEvent.Lock(model.serial) else LockingEvent.Unlock(model.serial)

            viewModel.viewModelScope.launch {
                quickLock(lockEvent)
            }
        }
    }
}
