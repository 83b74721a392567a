/*
 * Builds a ConnectingLoaderViewModel for the given connect params and the refresh trigger it
 * signals after success.
 */
package app.compose

import app.wifi.interactor.ConnectToWiFiUseCase
import kotlinx.coroutines.flow.MutableSharedFlow

interface ConnectingLoaderViewModelFactory {

	fun create(
		connectParams: ConnectToWiFiUseCase.ConnectParams,
		refreshConnectionTrigger: MutableSharedFlow<Unit>
	): ConnectingLoaderViewModel
}
