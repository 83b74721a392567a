/*
 * Runs one Wi-Fi connect attempt for each connect() call and turns it into LoaderState values.
 * connect() pushes Request into retryTrigger, and uiState then starts the request in
 * viewModelScope while it steps through every LoadingStep. A failure goes through onError, which
 * pushes Error into requestTrigger so transformLatest cancels the step loop. A success goes
 * through onSuccess, which signals stepTrigger and the shared refresh trigger, and each outcome is
 * tracked.
 */
package app.compose

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.compose.wifi.LoadingDelay
import result.Result as Outcome
import tracking.WiFiConnectTracker
import app.wifi.interactor.makeRequest
import app.wifi.interactor.ConnectToWiFiUseCase
import com.selvozo.crow.wifi.ui.screens.loadingdialogs.shared.LoadingStep
import com.selvozo.trackingutils.WifiConnectEvent
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ConnectingLoaderViewModel(
	private val connectParams: ConnectToWiFiUseCase.ConnectParams,
	private val refreshConnectionTrigger: MutableSharedFlow<Unit>,
	private val connector: ConnectToWiFiUseCase,
	private val loadingDelay: LoadingDelay,
	private val eventSink: WiFiConnectTracker
) : ViewModel() {

	/**
	 * Replay of one with DROP_OLDEST means emit never suspends, and a late collector of
	 * stepsTrigger still sees the last success.
	 */
	private val stepTrigger =
		MutableSharedFlow<Unit>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
	val stepsTrigger = stepTrigger
	private val requestTrigger =
		MutableSharedFlow<ConnectAction>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
	private val retryTrigger = MutableSharedFlow<ConnectAction>()

	private sealed class ConnectAction {
		data object Request : ConnectAction()
		data object Error : ConnectAction()
	}

	/**
	 * Because it starts eagerly, the merge is already collected when connect() emits into the
	 * unbuffered retryTrigger; until then the state is the first step.
	 */
	val uiState = merge(requestTrigger, retryTrigger)
		.transformLatest { action ->
			emitAll(
				when (action) {
					ConnectAction.Error -> flowOf(LoaderState.Error)
					ConnectAction.Request ->
						flow {
							viewModelScope.launch {
								eventSink.track(WifiConnectEvent.WifiConnectRequestMade)
								val result = withContext(connector.dispatcher) {
									connector.makeRequest(connectParams)
								}
								when (result) {
									is Outcome.Failure -> onError()
									is Outcome.Success -> onSuccess()
								}
							}
							// With a delayMillis of 500, each step holds for 500 ms; when the loop
							// ends, the last step stays as the state until a new action arrives.
							LoadingStep.entries.forEach {
								emit(LoaderState.Loading(it))
								delay(loadingDelay.delayMillis)
							}
						}
				}
			)
		}
		.stateIn(
			viewModelScope,
			SharingStarted.Eagerly,
			LoaderState.Loading(LoadingStep.ONE)
		)

	private suspend fun onError() {
		requestTrigger.emit(ConnectAction.Error)
		eventSink.track(WifiConnectEvent.WifiConnectFailure)
	}

	private suspend fun onSuccess() {
		stepTrigger.emit(Unit)
		refreshConnectionTrigger.emit(Unit)
		eventSink.track(WifiConnectEvent.WifiConnectSuccess)
	}

	fun connect() {
		viewModelScope.launch {
			retryTrigger.emit(ConnectAction.Request)
		}
	}
}
