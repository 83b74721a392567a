/*
 * Adapts a one-argument callback by calling the stored `callback` together with the stored
 * `param`. Kind 0 pairs a toggle value with its lock, and kind 1 rebuilds a user name with a new
 * last name. Any other kind calls `callback` and then passes the string to `param`.
 */
package app.locks

import com.selvozo.crow.home.products.locks.model.LockUiModel
import com.selvozo.ui.people.appuser.model.AppUserDetailTcUiModel
import com.selvozo.ui.people.permanent.common.model.UserNameUiModel

// Single-argument callback that forwards to [callback] together with [param], chosen by [kind].
class ParamCallback(val callback: Function<*>, val param: Any, val kind: Int) :
    (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> run {
                val isLocked = p1 as Boolean
                (callback as (Boolean, LockUiModel) -> Unit)(isLocked, param as LockUiModel)
            }
            1 -> run {
                // Only `lastName` is replaced; every other name field is kept from the details.
                val lastName = p1 as String
                val details = param as AppUserDetailTcUiModel
                (callback as (UserNameUiModel) -> Unit)(
                    details.userName.copy(lastName = lastName)
                )
            }
            else -> run {
                // The no-argument `callback` runs first, then the code is handed to `param`.
                val code = p1 as String
                (callback as () -> Unit)()
                (param as (String) -> Unit)(code)
            }
        }
    }
}
