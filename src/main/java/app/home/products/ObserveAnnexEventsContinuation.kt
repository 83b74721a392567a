/*
 * Answers an Annex arming event by showing the ZalviVio PIN dialog and sending the entered code to
 * the view model.
 */
package app.home.products

import com.selvozo.crow.home.allefen.annex.model.AnnexArmingEvent
import com.selvozo.crow.home.miniapps.MiniAppsFragment
import panelstate.toPinEventArming
import app.zalvivio.showZalviVioDialog

internal suspend fun MiniAppsFragment.handleAnnexEvent(it: AnnexArmingEvent) {
    // The PIN length and the arming mode come from the event, and the callback sends the code with
    // the event's panel and site ids.
    showZalviVioDialog(
        it.pinCodeLength,
        it.armingEvent.toPinEventArming()
    ) { code ->
        viewModel.onPinEvent(it.selfServicePanelId, code, it.selfServicePanelSiteId)
    }
}
