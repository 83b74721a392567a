/*
 * Adapts ConnectingLoaderViewModelFactory to ViewModelProvider, holding the params and trigger it
 * passes on.
 */
package app.compose

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.wifi.interactor.ConnectToWiFiUseCase
import kotlinx.coroutines.flow.MutableSharedFlow

class ViewModelFactory(
	private val factory: ConnectingLoaderViewModelFactory,
	private val connectParams: ConnectToWiFiUseCase.ConnectParams,
	private val refreshConnectionTrigger: MutableSharedFlow<Unit>,
) : ViewModelProvider.Factory {

	/**
	 * Every modelClass gets a model built from the same stored values; the cast to T is unchecked.
	 */
	override fun <T : ViewModel> create(modelClass: Class<T>): T {
		@Suppress("UNCHECKED_CAST")
		return factory.create(connectParams, refreshConnectionTrigger) as T
	}
}
