package app.handlers

import androidx.lifecycle.Observer
import app.zalvivio.ZalviVioResult
import app.zalvivio.showZalviVioDialog
import com.selvozo.crow.home.settings.wifi.WiFiSettingsOverviewFragment
import com.selvozo.crow.wifi.ui.screens.overview.model.WiFiOverviewFlow
import com.selvozo.domain.model.ArmingActionParametersModel
import com.selvozo.ui.panelstate.model.PinEvent

/**
 * Source form of the kept-out R8-merged ListUpdateHandler.java (panel Wi-Fi, issue 20), under the name its callers
 * call, for the kind whose caller is in the build: kind 1, the Wi-Fi overview's arming parameters for a flow that
 * needs the panel disarmed. The code dialog disarms the panel; its success runs the flow again (the merged
 * ValidationLambda kind 2 that it hands the dialog is not in the tree, written here).
 */
class ListUpdateHandler(val type: Int, val target: Any) : Observer<Any?>, (Any?) -> Unit {

    override fun onChanged(value: Any?) = invoke(value)

    override fun invoke(value: Any?) {
        when (type) {
            1 -> {
                @Suppress("UNCHECKED_CAST")
                onDisarmParameters(value as Pair<ArmingActionParametersModel, WiFiOverviewFlow>, target as WiFiSettingsOverviewFragment)
            }
            else -> throw UnsupportedOperationException("ListUpdateHandler kind $type is in the kept-out ListUpdateHandler.java")
        }
    }

    private fun onDisarmParameters(parameters: Pair<ArmingActionParametersModel, WiFiOverviewFlow>, fragment: WiFiSettingsOverviewFragment) {
        val (armingParameters, flow) = parameters
        fragment.showZalviVioDialog(armingParameters.panelCodeLength, PinEvent.Arming.Disarm) { result ->
            if (result == ZalviVioResult.Success) {
                fragment.viewModel.handleFlow(flow)
            }
        }
    }
}
