package com.selvozo.tc.ui.home.settings

import android.content.Intent
import android.widget.LinearLayout
import android.widget.ListView
import androidx.navigation.fragment.findNavController
import app.consent2.BaseActivity
import app.consent2.BaseFragment
import app.contacts.setListViewHeightBasedOnChildren
import app.settings.home.SettingsItem
import app.settings.home.SettingsItemAdapter
import app.settings.home.NavigateToDalmeVikAction
import app.media.NavGraphRegistry
import app.start.ui.StartActionRunner
import app.ui.common.AlertDialogs
import app.settings.temperature.setGone
import app.settings.temperature.setVisible
import app.ui.binding.UsersSettingsBinding
import com.selvozo.domain.panel.model.PanelModel
import com.selvozo.domain.panel.model.shouldShowDalsaTro
import com.selvozo.models.MainFragment
import com.selvozo.tc.R
import com.selvozo.tc.ui.settings.ContactsFragment
import com.selvozo.tc.ui.settings.DirectionsFragment
import com.selvozo.tc.ui.settings.PanelSettingsFragment
import com.selvozo.tc.ui.settings.SecurityQuestion1Fragment
import com.selvozo.tc.ui.settings.dalsatro.DalsaTroSettingsFragment
import com.selvozo.tc.ui.settings.locks.LocksSettingsFragment
import com.selvozo.tc.ui.settings.wifi.WifiSettingsFragment
import com.selvozo.tc.ui.wizard.WizardDirectionsActivity

/**
 * The settings home's rows for a panel: users, system and devices. Source form of the
 * row builder in app/callbacks2/ScreenCallback (invoke2, kept out) and its row actions. Each row
 * records the settings checkpoint under its label and opens its screen through the PIN check.
 */
internal fun SettingsFragment.showSettingsRows(binding: UsersSettingsBinding, panel: PanelModel) {
    // If the host is not a BaseActivity, none of the lists is built or shown.
    val activity = activity as? BaseActivity ?: return
    val access = panel.hasAccessTo
    fun row(labelId: Int, screen: Class<*>) = SettingsItem(labelId) {
        login.setCheckpoint(activity, MainFragment.Settings, labelId)
        BaseFragment.startFragmentWithBundle(this, screen)
    }

    val users = ArrayList<SettingsItem>()
    // The panel users row (SettingsDialogAction kind 0 of ScreenCallback's builder) opens the panel codes, with the
    // panel's temporary-user support and code length, where the panel has code users and the user may see them.
    if (panel.supportsPanelUsers && access.panelUsers) users += SettingsItem(R.string.add_user_code_click_listener_set_checkpoint) {
        NavGraphRegistry.navigate(findNavController(), NavigateToDalmeVikAction(panel.supportsTemporaryPanelUsers, panel.codeLength))
    }
    if (panel.interviewDisplayStatus && access.contactPersons) users += row(R.string.button_action, ContactsFragment::class.java)
    if (access.appUserSettings) users += SettingsItem(R.string.screen_callback_settings_item) { findNavController().navigate(R.id.appUsersFragment) }
    // The user section is only ever made visible here.
    if (users.isNotEmpty()) show(activity, binding.topList, binding.topContainer, users)

    val system = ArrayList<SettingsItem>()
    // The panel settings row (ClickAction kind 2 of ScreenCallback's builder) is always listed.
    system += row(R.string.screen_callback_item, PanelSettingsFragment::class.java)
    // The notifications row (StartActionRunner kind 4) is always listed and opens its screen without the check.
    system += SettingsItem(R.string.screen_callback_item2, StartActionRunner(4, this))
    // The security question row (MixedAccessAction kind 2) comes before directions, under the same interview status.
    if (panel.interviewDisplayStatus && access.securityQuestion) system += row(R.string.screen_callback_item2_0708, SecurityQuestion1Fragment::class.java)
    if (panel.interviewDisplayStatus && access.directions) system += row(R.string.deferred_action, DirectionsFragment::class.java)
    // The setup wizard row (ContactAddOrNavigateAction kind 2), where the panel asks for the wizard: the
    // confirmation's yes opens the wizard's directions behind the SMS-code check under the directions' checkpoint
    // (DeferredAction kind 3), its cancel declines the wizard for this panel (magnets.ActionRunner kind 3).
    if (panel.displayWizard) system += SettingsItem(R.string.screen_callback_item2_06ed) {
        AlertDialogs.showConfirmDialog(activity, {
            login.setCheckpoint(activity, MainFragment.Settings, R.string.deferred_action)
            startVerifyPinForNext(Intent(activity, WizardDirectionsActivity::class.java))
        }, { defaultPreferences.markWizardDeclined(panel.id) })
    }
    if (panel.shouldShowDalsaTro(login)) system += row(R.string.screen_callback_item3, DalsaTroSettingsFragment::class.java)
    if (system.isNotEmpty()) show(activity, binding.middleList, binding.middleContainer, system)

    val devices = ArrayList<SettingsItem>()
    if (access.lockSettings && panel.hasLocks()) devices += row(R.string.screen_callback_settings_item_0438, LocksSettingsFragment::class.java)
    // A missing wifi model or serial becomes an empty string.
    title = panel.wifi?.serial ?: ""
    // The Wi-Fi row (WifiSettingsActionRunnable kind 2) is listed where the panel has Wi-Fi access and a Wi-Fi serial.
    if (access.wifi && title.isNotBlank()) devices += row(R.string.wifi_settings, WifiSettingsFragment::class.java)
    // The device section is hidden when it has no rows.
    if (devices.isNotEmpty()) show(activity, binding.bottomList, binding.bottomContainer, devices) else binding.bottomContainer.setGone()
}

private fun SettingsFragment.show(activity: BaseActivity, list: ListView, section: LinearLayout, items: ArrayList<SettingsItem>) {
    list.adapter = SettingsItemAdapter(activity, items, translationService)
    list.setListViewHeightBasedOnChildren()
    section.setVisible()
}
