/*
 * Bound zero-argument callable whose kind picks the action run on its receiver: kind 0 starts a
 * credentials refresh coroutine, and any other kind records a rules dismissal and hides the
 * dialog.
 */
package app.crow.ui

import androidx.lifecycle.viewModelScope
import app.home.CredentialsRefresher
import app.home.HomeViewModel
import automation.rules.DraraRixViewModel
import com.selvozo.trackingutils.TrackingEvent
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.launch

class CrowDispatchFunction(
    arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int,
    val kind: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    Function0<Unit> {
    override fun invoke() {
        // Kind 0 needs a HomeViewModel receiver; every other kind needs an
        // DraraRixViewModel, or the cast throws.
        when (kind) {
            0 ->
            {
                (receiver as HomeViewModel).apply { viewModelScope.launch(block = CredentialsRefresher(this, null)) }
            }
            else ->
            {
                (receiver as DraraRixViewModel).apply {
                    trackEvent(TrackingEvent.Automation.Rules.Dismissed, null)
                    // copy keeps every other field of the current state and only sets
                    // isDialogVisible to false.
                    updateState(currentState().copy(isDialogVisible = false))
                }
            }
        }
    }
}
