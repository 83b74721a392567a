package app.humidity.ui

import android.content.Intent
import androidx.lifecycle.Lifecycle
import app.settings.temperature.visibleIf as showIf
import com.selvozo.common.hide
import com.selvozo.common.show
import com.selvozo.domain.panel.model.InstallationStatusModel
import com.selvozo.domain.panel.model.PanelModel
import com.selvozo.tc.ui.home.DomonialActivity
import com.selvozo.tc.ui.home.panel.WorkingPanelFragment
import com.selvozo.tc.ui.wizard.WizardStartActivity
import logging.Logger

/**
 * Source form of the R8-merged SettingsActionHandler.kt (kept out, as given): of its kinds, the built code makes
 * kind 5, the TC working panel's panel observer. A panel no longer being installed is reported to the home; a
 * working one shows the working look (the order row where the panel lists its components) and, where the panel
 * allows the digital onboarding and its interview has not been shown, opens the setup wizard after setting the
 * checkpoint.
 */
class SettingsActionHandler(
    val kind: Int,
    val target: Any,
) : (Any?) -> Unit {
    override fun invoke(param: Any?) {
        when (kind) {
            5 -> {
                val panel = param as PanelModel
                val fragment = target as WorkingPanelFragment
                val activity = fragment.activity as? DomonialActivity ?: return
                if (panel.installationStatus != InstallationStatusModel.Working) {
                    if (panel.id != null) {
                        activity.viewModel.showInstallationNotWorking(true)
                    } else {
                        activity.viewModel.showMissingInstallation(true)
                    }
                    return
                }
                if (fragment.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                    val binding = fragment.binding
                    binding.workingIcon.show()
                    binding.workingPanelLoader.hide()
                    binding.seeOrder.showIf(panel.hasAccessTo.components)
                }
                if (panel.hasAccessTo.digitalOnboarding && !panel.interviewDisplayStatus) {
                    Logger.debug("show onboarding wizard")
                    fragment.login.setCheckpoint(activity)
                    fragment.startActivity(Intent(activity, WizardStartActivity::class.java))
                    activity.overridePendingTransition(0, 0)
                }
            }
        }
    }
}
