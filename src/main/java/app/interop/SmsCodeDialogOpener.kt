/*
 * Emits a Unit event on the event source's params channel.
 */
package app.interop

class SmsCodeDialogOpener(private val viewModel: AddWiFiManuallyViewModel) {

    suspend operator fun invoke() {
        viewModel.eventSource.paramsChannel.emit(Unit)
    }
}
