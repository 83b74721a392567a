package app.callbacks2

import android.content.Intent
import android.view.LayoutInflater
import app.products.ui.SmartPlugItem
import app.products.ui.TemperatureItem
import app.settings.temperature.setGone
import app.settings.temperature.visibleIf
import app.ui.binding.LoadingItemBinding
import androidx.navigation.fragment.findNavController
import app.consent2.BaseActivity
import app.twentyfourhours.ui.NavigateTo24hUserDetail
import app.ui.common.AlertDialogs
import com.selvozo.extensions.navigateSafely
import com.selvozo.models.MainFragment
import com.selvozo.tc.ui.home.model.PanelPresentation
import com.selvozo.tc.ui.home.panel.ActivePanelFragment
import com.selvozo.tc.ui.wizard.WizardDirectionsActivity
import com.selvozo.ui.people.twentyfourhoursusers.detail.model.TwentyFourHoursUserUiModel
import com.selvozo.ui.people.twentyfourhoursusers.list.ui.TwentyFourHoursUserListFragment
import logging.Logger
import com.selvozo.R

/*
 * Source form of the R8-merged UiEventHandler (UiEventHandler.kt beside this one, kept out as given), under the name
 * that TwentyFourHoursUserListFragment and the TC ActivePanelFragment call. Kind 1 is the 24-hour user list's, kind 6
 * the TC active panel's panel observer; the other kinds serve screens of other areas, which do not call this.
 */

/**
 * Kind 1: a user posted on the list's 24-hour user events opens that user's sheet. The given kind names the
 * directions ShowTwentyFourHoursUserDetail, which the tree lacks: NavigateTo24hUserDetail is the same navigation.
 */
class UiEventHandler(val kind: Int, val target: Any) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        require(kind == 1 || kind == 6) { "UiEventHandler kind $kind: only the 24-hour user list's and the TC active panel's kinds are built" }
        if (kind == 6) {
            fillProductLists(target as ActivePanelFragment, value as PanelPresentation)
            return offerWizard(target, value)
        }
        (target as TwentyFourHoursUserListFragment).findNavController()
            .navigateSafely(NavigateTo24hUserDetail(value as TwentyFourHoursUserUiModel))
    }
}

/**
 * Kind 6, of it the wizard popup: a loaded panel that asks for the setup wizard (displayWizard), where the
 * user has not declined it for this panel, offers it. Yes sets the checkpoint (home, directions) and opens the wizard's
 * directions behind the SMS-code check, and the wizard is then not offered again (the merged WizardPopupAction kind
 * 1, held in the tree as TemperatureAlertAction kind 1, kept out); no declines it for this panel (PanelFragmentAction
 * kind 2, held as DeferredAction kind 2, kept out). The product lists are filled first ([fillProductLists]); the rest
 * of kind 6 (the error and the annex) is not built: ActivePanelFragment's given observer shows the result.
 */
private fun offerWizard(fragment: ActivePanelFragment, presentation: PanelPresentation) {
    val panel = (presentation as? PanelPresentation.Success)?.panel ?: return
    if (!panel.displayWizard) return
    // The decline flag is stored per panel id; with no stored flag the popup is shown.
    if (fragment.preferences.sharedPreferences.getBoolean("wizard_declined_${panel.id}", false)) return
    Logger.log("show wizard popup")
    val activity = fragment.activity as BaseActivity
    AlertDialogs.showWizardPopup(
        activity,
        {
            fragment.login.setCheckpoint(activity, MainFragment.Home, R.string.deferred_action)
            fragment.startVerifyPinForNext(Intent(activity, WizardDirectionsActivity::class.java))
            fragment.preferences.markWizardDeclined(panel.id)
        },
        { fragment.preferences.markWizardDeclined(panel.id) },
    )
}

/**
 * Kind 6, of it the product lists: a loaded panel fills the TC home's product panels, each cleared before
 * it is filled, so that a refresh does not list an item twice. The smart plugs (SmartPlugItemView in the merged form,
 * the tree's SmartPlugItem, which takes the plug and switches it at its slider) show where the panel has plugs and the
 * user the smart-plug access; the temperatures (TemperatureItemView, the tree's TemperatureItem) where it has sensors.
 * Their statuses load when a panel is opened (ProductLists). The merged form's locks (ProductListsAction kind 2) and
 * photos (PhotoItemView, PhotoClickAction) are not built: their classes are missing and their callers do not tell
 * what a lock's switch or a photo's tap does.
 */
private fun fillProductLists(fragment: ActivePanelFragment, presentation: PanelPresentation) {
    val panel = (presentation as? PanelPresentation.Success)?.panel ?: return
    val lists = fragment.productLists
    val plugs = lists.binding.evdaVoPanel
    plugs.visibleIf(panel.hasEvdaVo() && panel.hasAccessTo.evdavo)
    plugs.binding.itemList.clear()
    if (panel.hasAccessTo.evdavo) {
        panel.evdaVo?.forEach { plug -> plugs.binding.itemList.addItem(SmartPlugItem(lists.context, plug)) }
    }
    val temps = lists.binding.temperaturePanel
    temps.visibleIf(panel.hasTemperatures())
    temps.binding.itemList.clear()
    for (temperature in panel.temperatures) {
        val item = TemperatureItem(lists.context)
        item.binding = LoadingItemBinding.inflate(LayoutInflater.from(lists.context), item)
        item.serialNo = temperature.serialNo ?: ""
        item.binding.slider.setGone()
        item.binding.txtMax.text = temperature.label
        temps.binding.itemList.addItem(item)
    }
}
