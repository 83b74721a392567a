package app.handlers

import androidx.lifecycle.Observer
import com.selvozo.crow.home.settings.wifi.WiFiSettingsOverviewFragment
import com.selvozo.crow.wifi.ui.screens.overview.model.WiFiOverviewFlow
import logging.Logger
import smscode.showSmsCodeDialog

/**
 * Source form of the kept-out R8-merged EventHandler.java (panel Wi-Fi, issue 20), under the name its callers call,
 * for the kind whose caller is in the build: kind 3, the Wi-Fi overview's request for an SMS code. The code sheet
 * opens, and the code it gets runs the flow again (the kept-out WiFiOverviewFlowLambda); a refused code is logged
 * (MondayGetter kind 1).
 */
class EventHandler(val type: Int, val target: Any) : Observer<Any?>, (Any?) -> Unit {

    override fun onChanged(value: Any?) = invoke(value)

    override fun invoke(value: Any?) {
        when (type) {
            3 -> onWiFiOverviewFlow(value as WiFiOverviewFlow?, target as WiFiSettingsOverviewFragment)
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
}
