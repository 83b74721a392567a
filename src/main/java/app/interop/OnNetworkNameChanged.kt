/*
 * Replaces the view model's state with a copy holding the new ssid.
 */
package app.interop

class OnNetworkNameChanged(
    private val viewModel: AddWiFiManuallyViewModel
) : (String) -> Unit {
    override fun invoke(ssid: String) {
        viewModel.state = viewModel.state.copy(ssid = ssid)
    }

}
