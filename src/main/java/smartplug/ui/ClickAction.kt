package smartplug.ui

import app.panelstate.showCheckPanelStateDialog
import app.settings.home.Checkpoint
import com.selvozo.domain.panel.model.PanelArmStatusModel
import com.selvozo.domain.evdavo.model.SmartPlugItemModel
import com.selvozo.models.MainFragment
import com.selvozo.tc.ui.home.settings.SettingsFragment
import com.selvozo.tc.ui.settings.PanelSettingsFragment
import com.selvozo.ui.people.twentyfourhoursusers.list.ui.TwentyFourHoursUserListFragment
import com.selvozo.R

/**
 * Click actions of the smart plug and settings screens.
 */
object SmartPlugFragmentActions {

    /**
     * Passes the plug to the selection callback.
     */
    fun openPlugDetails(
        plug: SmartPlugItemModel,
        onSelect: (SmartPlugItemModel) -> Unit
    ) {
        onSelect(plug)
    }

    /**
     * Shows the panel state check dialog, expecting a disarmed panel.
     */
    fun verifyPanelBeforeAction(
        fragment: TwentyFourHoursUserListFragment,
        strings: (Int) -> String
    ) {
        // The dialog targets a disarmed panel, and only its event callback reaches the fragment.
        // The login-required case does nothing here.
        showCheckPanelStateDialog(
            fragment = fragment,
            title = strings(R.string.error_action_usercode_title),
            message = strings(R.string.error_action_usercode),
            targetState = PanelArmStatusModel.Disarmed,
            eventHandler = { fragment.onPanelStateChecked() },
            loginRequired = {}
        )
    }

    /**
     * Stores the settings checkpoint and opens the panel settings.
     */
    fun openPanelSettings(
        fragment: SettingsFragment,
        checkpoint: Checkpoint
    ) {
        // The checkpoint is stored before navigating, so it is already set when
        // PanelSettingsFragment opens.
        val login = fragment.requireLogin()
        login.setCheckpoint(checkpoint, MainFragment.Settings)
        fragment.navigateTo(PanelSettingsFragment::class.java)
    }
}
