/*
 * Runs one of two actions when invoked with no arguments, chosen by kind, and casts source and
 * stateModel to the types that branch needs. Kind 0 sets a boolean state to false, then passes the
 * user's system access, with isAccepted false, to callback. Any other kind sends a tracking event
 * to callback, then navigates source to the step after VERIFICATION_WORDS.
 */
package app.callbacks2

import androidx.compose.runtime.MutableState
import com.selvozo.trackingutils.TrackingEvent
import com.selvozo.ui.onboarding.model.StateUiModel
import com.selvozo.ui.onboarding.view.route.OnboardingDestinations
import com.selvozo.ui.people.permanent.detail.model.PermanentUserDetailUiModel
import app.onboarding.ui.resolveTransition
import util.navigateToRoute

class DialogActionHandler(private val callback: Function1<Any, Unit>, private val source: Any, private val stateModel: Any, private val kind: Int) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val s = stateModel as MutableState<Boolean>
                s.value = false
                callback(((source as PermanentUserDetailUiModel).systemAccess.copy(isAccepted = false)))
            }
            else -> {
                var event=TrackingEvent.ValneRenSubmittedAction
                callback(event)
                // Only the first part of resolveTransition's result is used, and its name becomes
                // the route string passed to navigateToRoute.
                val nextStep = resolveTransition(OnboardingDestinations.VERIFICATION_WORDS, (stateModel as StateUiModel).steps).first
                val navController = source as v2.H_2
                val s = nextStep.name
                navController.navigateToRoute(s)
            }
        }
    }
}
