/*
 * Runs a no-argument callback whose behaviour is picked by an integer kind, and casts target to
 * the type that kind expects. Kinds 0 to 6 each have their own branch, and any other value falls
 * through to the sign-out branch. Every branch returns Unit except kind 2, which returns a new
 * alert list. A target of the wrong type throws ClassCastException at the cast.
 */
package navigation

import androidx.lifecycle.viewModelScope
import app.alarm.state.TemperatureAlertsDefaults
import com.selvozo.common.show
import callbacks.CallbackRunner
import com.selvozo.crow.account.presentation.ui.home.AccountHomeFragment
import com.selvozo.crow.home.miniapps.MiniAppsFragment
import com.selvozo.models.temperatures.TemperatureAlertDto
import com.selvozo.tc.ui.photo.TakePhotoActivity
import com.selvozo.trackingutils.AccountActionsSas
import com.selvozo.trackingutils.CommunicationHubEvent
import com.selvozo.ui.people.permanent.keytags.KeyTagsPairingDialogFragment
import demo.showDemoModeDialog
import kotlinx.coroutines.launch
import ui.keytags.pairing.PairingUiAction
import java.util.UUID

/** Runs one of several callbacks, chosen by [kind], on [target]. */
class ActionRunner(val kind: Int, val target: Any?) : Function0<Any> {
    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                (target as KeyTagsPairingDialogFragment).viewModel.onAction(PairingUiAction.Dismiss)
                Unit
            }
            1 -> {
                (target as D2.c_2).d()
                Unit
            }
            2 -> {
                // The defaults are not changed. The plus operator builds a new list holding the
                // defaults, followed by a copy of the target alert whose first copy parameter is a
                // fresh random UUID. That list is this branch's result.
                val temperatureAlerts = TemperatureAlertsDefaults.temperatureAlerts
                val id = UUID.randomUUID().toString()
                temperatureAlerts + (target as TemperatureAlertDto).copy(id)
            }
            3 -> {
                val fragment = target as MiniAppsFragment
                // The dismissal is reported through the tracking util's onError with an empty
                // third field. The banner is then hidden at once, before the suspending
                // dismissBanner runs in the view model's scope.
                fragment.trackingUtil.onError(
                    CommunicationHubEvent(
                        CommunicationHubEvent.Section.MiniApps,
                        CommunicationHubEvent.Action.Dismiss.Banner,
                        "",
                    )
                )
                val viewModel = fragment.viewModel
                viewModel.isBannerVisible.value = false
                viewModel.viewModelScope.launch {
                    viewModel.dismissBanner()
                }
                Unit
            }
            4 -> {
                (target as Function0<*>).invoke()
                Unit
            }
            5 -> {
                val activity = target as TakePhotoActivity
                val binding = activity.binding
                // The numeric resource ids are passed as they are. The status text and icon are
                // set and shown before animateCheck is called, and CallbackRunner(4, activity) is
                // passed to it.
                val text = activity.translate(2132017831)
                binding.statusText.text = text
                val view = binding.statusIcon
                view.setImageResource(2131230849)
                view.show()
                val checkMobile = binding.checkMobile
                activity.animateCheck(checkMobile, CallbackRunner(4, activity))
                Unit
            }
            6 -> {
                (target as v2.H_2).g()
                Unit
            }
            else -> {
                // Every kind not matched above lands here. The sign-out is tracked, logOut is
                // launched in the view model's scope, and the demo dialog is shown only when demo
                // mode is enabled.
                val fragment = target as AccountHomeFragment
                val viewModel = fragment.viewModel
                viewModel.trackingUtil.onError(AccountActionsSas.SignOut)
                viewModel.viewModelScope.launch {
                    viewModel.logOut()
                }
                if (fragment.demoModeState.isEnabled()) {
                    fragment.showDemoModeDialog()
                }
                Unit
            }
        }
    }
}
