/*
 * Dispatches on an index to one of seven UI actions: wifi scan loading state, a bare callback, a
 * Compose boolean state, permanent user edit state, lock sound level, opening a permanent user for
 * editing, and product list expansion. Target and value are cast per branch. Any index other than
 * 0 to 5 falls to the expansion toggle, and every call returns Unit.
 */
package app.wifi.settings

import androidx.compose.runtime.MutableState
import app.settings.temperature.setGone
import app.settings.temperature.setVisible
import com.selvozo.crow.home.products.locks.LocksViewModel
import com.selvozo.domain.panel.model.locks.SoundLevelModel
import com.selvozo.tc.ui.panel.ProductLists
import com.selvozo.tc.ui.settings.wifi.WifiSettingsFragment
import com.selvozo.trackingutils.PermanentUserState
import com.selvozo.ui.people.model.tc.StateTcUiModel
import com.selvozo.ui.people.permanent.detail.model.StateUiModel
import com.selvozo.ui.people.permanent.detail.model.getWarning
import com.selvozo.ui.people.permanent.detail.userdetail.FieldTc
import com.selvozo.ui.people.permanent.detail.userdetail.PermanentUserTcFragment
import com.selvozo.ui.people.permanent.list.PermanentUserListFragment

/**
 * Runs the callback selected by [index] against [target].
 */
class WifiUiCallback(val index: Int, val target: Any?) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        when (index) {
            0 -> {
                val isFetchingScans = value as Boolean
                // Only true changes the views. False leaves them for ScreenCallback index 0 to
                // restore when the scan result arrives.
                if (isFetchingScans) {
                    with((target as WifiSettingsFragment).binding) {
                        availableList.setGone()
                        availableHeader.setGone()
                        connectedHeader.setGone()
                        connectedList.setGone()
                        wifiLoader.setVisible()
                    }
                }
            }
            // The target must be a function taking no arguments, and the value is ignored.
            1 -> (target as () -> Any?)()
            // Writing a MutableState value causes composables that read it to recompose.
            2 -> (target as MutableState<Boolean>).value = value as Boolean
            3 -> {
                val field = value as FieldTc
                (target as PermanentUserTcFragment).viewModel.setEditState(
                    when (field) {
                        FieldTc.USER_NAME -> StateTcUiModel.EditUserState.UserName
                        FieldTc.SYSTEM_ACCESS -> StateTcUiModel.EditUserState.SystemAccess
                    }
                )
            }
            4 -> {
                val newSoundLevel = value as SoundLevelModel
                val viewModel = target as LocksViewModel
                val lock = viewModel.lockState.value
                // When there is no current lock, null is passed to updateLock.
                viewModel.updateLock(lock?.copy(soundLevel = newSoundLevel))
            }
            5 -> {
                val position = value as Int
                val viewModel = (target as PermanentUserListFragment).viewModel
                viewModel.trackingUtil.onError(PermanentUserState.EditingState.Start)
                // The position indexes the current permanent user list, and one outside it throws
                // IndexOutOfBoundsException. The copy moves the user to the edit overview and
                // attaches the warning computed from the unchanged entry.
                val user = viewModel.currentState().permanentUsers[position].copy(
                    state = StateUiModel.EditUserState.Overview,
                    warning = getWarning(viewModel.currentState().permanentUsers[position])
                )
                // The edit-start tracking event is recorded before the user is posted to
                // detailEvents.
                viewModel.detailEvents.post(user)
            }
            else -> (target as ProductLists).setExpanded(value as Boolean)
        }
        return Unit
    }
}
