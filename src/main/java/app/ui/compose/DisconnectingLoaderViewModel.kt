/*
 * Runs the disconnect flow. A Request event starts the disconnect call in viewModelScope while the
 * screen steps through every LoadingStep. A failure is fed back through resultEvents as Error,
 * which replaces the steps with LoaderState.Error. On success it refreshes the Wi-Fi state, then
 * emits on successTriggers and refreshConnectionTrigger.
 */
package app.ui.compose

import account.ValidatedSmsCode
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.compose.wifi.LoadingDelay
import app.wifi.interactor.DisconnectFromWiFiUseCase
import app.wifi.interactor.GetWiFiUseCase
import app.wifi.interactor.invoke
import com.selvozo.crow.wifi.ui.screens.loadingdialogs.shared.LoadingStep
import result.Result.Failure
import result.Result.Success
import tracking.WiFiDisconnectTracker
import com.selvozo.trackingutils.WifiDisconnectEvent
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class DisconnectingLoaderViewModel(
    private val connection: ValidatedSmsCode,
    private val refreshConnectionTrigger: MutableSharedFlow<Unit>,
    private val loadingDelay: LoadingDelay,
    private val disconnectUseCase: DisconnectFromWiFiUseCase,
    private val refreshUseCase: GetWiFiUseCase,
    private val tracker: WiFiDisconnectTracker,
): ViewModel() {

    /**
     * Holds up to two signals and drops the oldest, so emit never suspends even when no one
     * collects successTriggers.
     */
    private val successTrigger = MutableSharedFlow<Unit>(2, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val successTriggers = successTrigger

    /**
     * Uses the same drop-oldest buffer, so the disconnect job's Error emit returns at once.
     */
    private val resultEvents = MutableSharedFlow<DisconnectEvent>(2, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    /**
     * Has no buffer, so emit suspends until the eagerly started loadingSteps collector receives
     * the event.
     */
    internal val disconnectRequests = MutableSharedFlow<DisconnectEvent>()

    /**
     * flatMapLatest cancels the previous inner flow on each event, so an Error stops the step
     * sequence. The launched job belongs to viewModelScope and is not cancelled this way. Before
     * any event, the state is Loading(ONE).
     */
    val loadingSteps: StateFlow<LoaderState> =
        merge(resultEvents, disconnectRequests)
            .flatMapLatest { event ->
                when (event) {
                    is DisconnectEvent.Request -> {
                        viewModelScope.launch {
                            tracker.track(WifiDisconnectEvent.WifiDisconnectRequestMade)

                            val res = disconnectUseCase(
                                DisconnectFromWiFiUseCase.Params(connection)
                            )

                            val event = when (res) {
                                is Success -> WifiDisconnectEvent.WifiDisconnectSuccess
                                is Failure -> WifiDisconnectEvent.WifiDisconnectFailure
                            }

                            tracker.track(event)

                            if (res is Failure)
                                resultEvents.emit(DisconnectEvent.Error)
                            else {
                                // The refresh result is not checked, and onSuccess runs once the
                                // refresh returns.
                                refreshUseCase()
                                onSuccess()
                            }
                        }

                        // Emits each LoadingStep in order and waits delayMillis after each one.
                        // For example, three steps at 500 ms emit at 0, 500 and 1000 ms. Success
                        // emits nothing further, so the last step stays on screen.
                        flow<LoaderState> {
                            val ordinals = LoadingStep.entries
                            for (ordinal in ordinals) {
                                emit(LoaderState.Loading(ordinal))
                                delay(loadingDelay.delayMillis)
                            }
                        }
                    }

                    is DisconnectEvent.Error -> {
                        flowOf(LoaderState.Error)
                    }
                }
            }
            .stateIn(
                viewModelScope,
                SharingStarted.Eagerly,
                LoaderState.Loading(LoadingStep.ONE)
            )

    /**
     * Signals local listeners first, then the shared trigger supplied by the factory.
     */
    suspend fun onSuccess() {
        successTrigger.emit(Unit)
        refreshConnectionTrigger.emit(Unit)
    }
}
