package app.callbacks2

import androidx.compose.runtime.MutableState
import com.selvozo.ui.people.permanent.detail.model.PermanentUserDetailUiModel
import com.selvozo.ui.people.permanent.detail.model.SystemAccessUiModel

/**
 * Callback for the system access toggle.
 * Turning access on passes the updated model to [callback]; turning it off only sets [enabledState].
 */
class SystemAccessToggleCallback(
    private val callback: (SystemAccessUiModel) -> Unit,
    private val userDetail:PermanentUserDetailUiModel,
    private val enabledState: MutableState<Boolean>
) :(Boolean)->Unit {
    override fun invoke(isAccepted: Boolean) {
        if (isAccepted) {
            // Only hasSystemAccess changes; every other systemAccess field is kept by copy.
            callback(userDetail.systemAccess.copy(hasSystemAccess = true))
        } else {
            // A decline never reaches callback and leaves systemAccess untouched.
            enabledState.value = true
        }
    }
}
