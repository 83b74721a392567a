/*
 * Emits a Unit event to the view model, then hides the disarm dialog.
 */
package app.interop

class AlarmCodeDialogLauncher(
    private val viewModel: AddWiFiManuallyViewModel
) {
    suspend operator fun invoke() {
        viewModel.eventSource.emit(Unit)
        viewModel.setState(
            viewModel.state.copy(
                showDisarmDialog = false,
            )
        )
    }
}
