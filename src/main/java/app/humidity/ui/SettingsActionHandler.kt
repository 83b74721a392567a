/*
 * Runs one of several unrelated callbacks, chosen by kind, on a passed-in value and a target fixed
 * at construction. Each branch casts param and target to the types it expects, so a mismatched
 * pair throws ClassCastException. Kinds 0 and 2 set the humidity or temperature ordering mode.
 * Kind 1 opens a permanent user's detail, 3 pins a constraint scope to all four edges of a
 * reference, and 4 sends a trimmed surname. Kind 5 reacts to a panel's installation status, and
 * every other kind shows or hides a directions loader.
 */
package app.humidity.ui

import android.content.Intent
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.lifecycle.Lifecycle
import com.selvozo.common.hide
import com.selvozo.common.show
import app.settings.temperature.visibleIf as showIf
import logging.Logger
import com.selvozo.extensions.navigateSafely
import app.permanent.ui.NavigateToPermanentUserDetail
import app.ui.binding.DirectionsBindingBase
import app.util.misc.ValueUtils
import com.selvozo.crow.home.products.humidity.HumiditySettingsFragment
import com.selvozo.crow.home.products.temperatures.TemperatureSettingsFragment
import com.selvozo.crow.onboarding.contacts.add.AddContactAction
import com.selvozo.crow.onboarding.contacts.add.OnBoardingAddContactViewModel
import com.selvozo.domain.panel.model.InstallationStatusModel
import com.selvozo.domain.panel.model.PanelModel
import com.selvozo.domain.panel.model.ProductTypeModel
import com.selvozo.trackingutils.TemperatureMiniAppEvent
import com.selvozo.tc.ui.home.DomonialActivity
import com.selvozo.tc.ui.home.panel.WorkingPanelFragment
import com.selvozo.tc.ui.wizard.WizardStartActivity
import com.selvozo.ui.people.permanent.detail.model.PermanentUserDetailUiModel
import com.selvozo.ui.people.permanent.list.PermanentUserListFragment

class SettingsActionHandler(
  val kind: Int,
  val target: Any,
) : (Any?) -> Unit {
  override fun invoke(param: Any?) {
    when (kind) {
      0 -> {
        val mode = param as Int
        (target as HumiditySettingsFragment).getViewModel().setOrderingMode(ProductTypeModel.Humidity, mode)
      }
      1 -> {
        val model = param as PermanentUserDetailUiModel
        val fragment = target as PermanentUserListFragment
        val navController = ValueUtils.findNavController(fragment)
        navController.navigateSafely(NavigateToPermanentUserDetail(model))
      }
      2 -> {
        val mode = param as Int
        val fragment = target as TemperatureSettingsFragment
        // Selecting mode 0 is also reported through trackingUtil before the mode is stored.
        if (mode == 0) {
          fragment.trackingUtil.onError(TemperatureMiniAppEvent.ShowPropertyAverageSelected)
        }
        fragment.getViewModel().setOrderingMode(ProductTypeModel.Temperature, mode)
      }
      3 -> {
        val scope = param as ConstrainScope
        val ref = target as ConstrainedLayoutReference
        scope.top.linkTo(ref.top)
        scope.start.linkTo(ref.start)
        scope.end.linkTo(ref.end)
        scope.bottom.linkTo(ref.bottom)
      }
      4 -> {
        val text = param as String
        val viewModel = target as OnBoardingAddContactViewModel
        // Whitespace at both ends is trimmed before the surname action is sent.
        viewModel.actionHandler(AddContactAction.SurnameEntered(text.trim().toString()))
      }
      5 -> {
        val panel = param as PanelModel
        val fragment = target as WorkingPanelFragment
        // If the hosting activity is not a DomonialActivity, nothing happens.
        val activity = fragment.activity as? DomonialActivity
        if (activity != null) {
          // A panel that is not working shows one of two messages: not working when it has an id,
          // missing installation when it has none.
          if (panel.installationStatus != InstallationStatusModel.Working) {
            if (panel.id != null) {
              activity.viewModel.showInstallationNotWorking(true)
            } else {
              activity.viewModel.showMissingInstallation(true)
            }
          } else {
            // The views are only touched while the fragment is at least started
            if (fragment.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
              val binding = fragment.binding
              binding.workingIcon.show()
              binding.workingPanelLoader.hide()
              binding.seeOrder.showIf(panel.hasAccessTo.components)
            }
            // This wizard check runs whatever the lifecycle state. It launches only with digital
            // onboarding access when the interview has not been displayed. It sets the login
            // checkpoint first and opens the wizard with no transition animation.
            if (panel.hasAccessTo.digitalOnboarding && !panel.interviewDisplayStatus) {
              Logger.debug("show onboarding wizard")
              fragment.login.setCheckpoint(activity)
              fragment.startActivity(Intent(activity, WizardStartActivity::class.java))
              activity.overridePendingTransition(0, 0)
            }
          }
        }
      }
      else -> {
        // true shows the loader and false hides it.
        val shouldShow = param as Boolean
        val binding = target as DirectionsBindingBase
        if (shouldShow) {
          binding.directionsLoader.show()
        } else {
          binding.directionsLoader.hide()
        }
      }
    }
  }
}
