/*
 * Clears showDisarmDialog, leaving every other state field unchanged.
 */
package app.interop

class ClearErrorAction(
    private val viewModel: AddWiFiManuallyViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.state = viewModel.state.copy(showDisarmDialog = false)
    }

}
