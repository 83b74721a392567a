package app.handlers

import androidx.lifecycle.Observer
import app.settings.temperature.setGone
import app.settings.temperature.setVisible
import app.ui.binding.RefreshListBinding
import com.selvozo.crow.home.settings.wifi.WiFiSettingsOverviewFragment
import com.selvozo.crow.wifi.ui.screens.overview.model.WiFiOverviewFlow
import logging.Logger
import smscode.showSmsCodeDialog

/**
 * Source form of the kept-out R8-merged EventHandler.java (panel Wi-Fi), under the name its callers call,
 * for the kind whose caller is in the build: kind 3, the Wi-Fi overview's request for an SMS code. The code sheet
 * opens, and the code it gets runs the flow again (the kept-out WiFiOverviewFlowLambda); a refused code is logged
 * (MondayGetter kind 1). Kind 4 (the merged class's default) is the TC panel codes screen's loading: while the users
 * load, the loader shows in place of the lists and the add button.
 */
class EventHandler(val type: Int, val target: Any) : Observer<Any?>, (Any?) -> Unit {

    override fun onChanged(value: Any?) = invoke(value)

    override fun invoke(value: Any?) {
        when (type) {
            3 -> onWiFiOverviewFlow(value as WiFiOverviewFlow?, target as WiFiSettingsOverviewFragment)
            4 -> onCodesLoading(value as Boolean, target as RefreshListBinding)
            else -> throw UnsupportedOperationException("EventHandler kind $type is in the kept-out EventHandler.java")
        }
    }

    private fun onWiFiOverviewFlow(flow: WiFiOverviewFlow?, fragment: WiFiSettingsOverviewFragment) {
        // A null flow opens no sheet.
        if (flow == null) return
        fragment.showSmsCodeDialog(
            { fragment.viewModel.handleFlow(flow) },
            { failure -> Logger.log("Sms code was invalid, error: $failure") },
            { },
        )
    }

    private fun onCodesLoading(loading: Boolean, binding: RefreshListBinding) {
        // Only true is handled: the end of the load is shown by the users' list (ListUpdateHandler kind 4).
        if (!loading) return
        binding.loader.setVisible()
        binding.scrollView.setGone()
        binding.addButton.hide()
        binding.emptyLayout.setGone()
    }
}
