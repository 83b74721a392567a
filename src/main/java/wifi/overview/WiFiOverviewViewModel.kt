/*
 * Backs a Wi-Fi overview screen by keeping an OverviewState in Compose state and replacing it
 * through updateState whenever a step finishes. Connection refreshes run GetWiFiUseCase on that
 * use case's own dispatcher, log the outcome to the tracker and turn the result into a
 * CurrentConnectionUiModel. Disconnecting goes confirm dialog, then handleFlow, then a condition
 * check, and from there to a panel-id/SMS-code emission, an error, the must-disarm dialog or an
 * alarm-code request. Anything that needs a code goes through AlarmCodeDialogFlow, whose params,
 * results and errors are exposed as flows for the UI to collect.
 */
package wifi.overview

import alarmclient.AlarmCodeClient
import alarmdialog.AlarmCodeDialogFlow
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.media.ErrorStringMapper
import com.selvozo.crow.R
import com.selvozo.crow.wifi.ui.screens.overview.model.CurrentConnectionUiModel
import com.selvozo.crow.wifi.ui.screens.overview.model.OverviewState
import com.selvozo.crow.wifi.ui.screens.overview.model.WiFiOverviewError
import com.selvozo.crow.wifi.ui.screens.overview.model.WiFiOverviewFlow
import com.selvozo.crow.wifi.ui.screens.overview.model.WiFiOverviewIntent
import com.selvozo.domain.wifi.model.GetWiFiErrorModel
import com.selvozo.domain.wifi.model.GetWiFiResultModel
import com.selvozo.domain.wifi.model.PanelIdAndSmsCode
import com.selvozo.domain.wifi.model.WiFiPanelStatusError
import com.selvozo.domain.wifi.model.WiFiSmsError
import com.selvozo.domain.wifi.model.WiFiStrength
import com.selvozo.trackingutils.WifiDisconnectEvent
import com.selvozo.trackingutils.WifiEvent
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import result.Result
import tracking.WiFiDisconnectTracker
import tracking.WiFiTracker
import app.wifi.interactor.DisconnectFromWiFiUseCase
import app.wifi.interactor.GetWiFiUseCase
import app.wifi.interactor.checkDisconnectConditions
import app.wifi.interactor.invoke

/**
 * codeClient is not kept as a field; it is only passed to the AlarmCodeDialogFlow created below.
 */
class WiFiOverviewViewModel(
    private val wifiUseCase: GetWiFiUseCase,
    private val wifiSmsUseCase: DisconnectFromWiFiUseCase,
    codeClient: AlarmCodeClient,
    internal val tracker: WiFiTracker,
    private val disconnectTracker: WiFiDisconnectTracker
) : ViewModel() {

    /**
     * Writing to this Compose state triggers recomposition of readers, and every write goes
     * through updateState with a copy derived from the current value.
     */
    private val _overviewState = mutableStateOf(OverviewState())
    val overviewState: OverviewState
        get() = _overviewState.value

    /**
     * A MutableSharedFlow with no replay drops an emission when nothing is collecting, so
     * navigation requests sent before the UI subscribes are lost.
     */
    internal val addManuallyRequests = MutableSharedFlow<Unit>()
    val navigateToAddManually: SharedFlow<Unit> = addManuallyRequests

    private val flowDispatcher = AlarmCodeDialogFlow<WiFiOverviewFlow>(codeClient)
    val flowChannel = flowDispatcher.paramsFlow
    val flowEvents = flowDispatcher.resultsFlow

    /**
     * Receives the panel id and SMS code once the disconnect conditions pass, and is exposed
     * read-only as panelIdAndSmsCodeFlow.
     */
    private val refreshRequests = MutableSharedFlow<PanelIdAndSmsCode>()
    val panelIdAndSmsCodeFlow: SharedFlow<PanelIdAndSmsCode> = refreshRequests

    private val smsErrorChannel = MutableSharedFlow<WiFiOverviewError>()
    /**
     * Each collector of this merged flow gets both condition-check errors and dialog-flow errors,
     * the latter converted through WiFiOverviewError.from.
     */
    val errorsFlow = merge(
        smsErrorChannel,
        flowDispatcher.errorsFlow.map { WiFiOverviewError.from(it) })

    // each emission triggers a refresh of the current connection
    val loadingChannel = MutableSharedFlow<Unit>()

    init {
        tracker.track(WifiEvent.WifiViewed)

        // The first load starts right away, so the screen begins in the refreshing state without
        // waiting for an intent.
        refreshCurrentConnection()

        // Collection lives in viewModelScope, so emissions on loadingChannel stop triggering
        // refreshes once the ViewModel is cleared.
        loadingChannel.onEach {
            refreshCurrentConnection()
        }.launchIn(viewModelScope)
    }

    private fun updateState(state: OverviewState) {
        _overviewState.value = state
    }

    fun handleIntent(intent: WiFiOverviewIntent) {
        when (intent) {
            WiFiOverviewIntent.ClickAddNetworkManually -> viewModelScope.launch {
                addManuallyRequests.emit(Unit)
            }
            WiFiOverviewIntent.ClickRefreshCurrentWiFi -> {
                refreshCurrentConnection()
            }
            is WiFiOverviewIntent.DisconnectFromWiFi -> {
                // This event is tracked for every disconnect sub-intent, dismissals included, not
                // just the first click.
                disconnectTracker.track(WifiDisconnectEvent.WifiDisconnectClickDisconnect)

                when(intent) {
                    WiFiOverviewIntent.DisconnectFromWiFi.ClickDisconnect -> {
                        updateState(
                            state = overviewState.showConfirmDisconnectDialog(true)
                        )
                    }
                    WiFiOverviewIntent.DisconnectFromWiFi.WarningDialog.Dismiss -> {
                        updateState(
                            state = overviewState.showConfirmDisconnectDialog(false)
                        )
                    }
                    // The confirm dialog is closed before the disconnect flow starts, so the two
                    // dialogs are never requested at the same time.
                    WiFiOverviewIntent.DisconnectFromWiFi.WarningDialog.Confirm -> {
                        updateState(
                            state = overviewState.showConfirmDisconnectDialog(false)
                        )
                        handleFlow(WiFiOverviewFlow.DisconnectFromWiFi)
                    }
                    WiFiOverviewIntent.DisconnectFromWiFi.MustDisarmDialog.Dismiss -> {
                        updateState(
                            state = overviewState.showDisarmDialog(false)
                        )
                    }
                    // Confirming the must-disarm dialog asks for the alarm code for a disconnect,
                    // and launchAlarmCodeDialog is called from a coroutine.
                    WiFiOverviewIntent.DisconnectFromWiFi.MustDisarmDialog.Confirm -> {
                        updateState(
                            state = overviewState.showDisarmDialog(false)
                        )

                        viewModelScope.launch {
                            flowDispatcher.launchAlarmCodeDialog(WiFiOverviewFlow.DisconnectFromWiFi)
                        }
                    }
                }
                return
            }
        }
        return
    }

    fun refreshCurrentConnection() {
        // The flag is set synchronously before the coroutine starts, so the UI can show progress
        // on the very next frame.
        updateState(state = overviewState.setIsRefreshingConnection(true))
        viewModelScope.launch {
            val result = withContext(wifiUseCase.dispatcher) {
                wifiUseCase()
            }.also {
                tracker.track(it.trackConnection())
            }

            // A success with a null value gives NotConnected. A value with connected = false still
            // gives Connected, but with WiFiStrength.ZERO instead of the reported strength.
            val currentConnection = when(result) {
                is Result.Success -> {
                    when(val networkName = result.value) {
                        null -> CurrentConnectionUiModel.NotConnected
                        else -> when(networkName.connected) {
                            true -> CurrentConnectionUiModel.Connected(wifiName = networkName.name, wiFiStrength = networkName.wifiStrength)
                            false -> CurrentConnectionUiModel.Connected(wifiName = networkName.name, wiFiStrength = WiFiStrength.ZERO)
                        }

                    }
                }
                is Result.Failure -> {
                    when (result.error) {
                        is GetWiFiErrorModel.RequestError, GetWiFiErrorModel.MultipleConnectedWifisFound -> {
                            CurrentConnectionUiModel.Error(R.string.my_wifi_error_generic)
                        }
                        // Asks the dialog flow for a code to retry RefreshWiFi and keeps the
                        // connection already shown, instead of replacing it with an error.
                        GetWiFiErrorModel.SmsCodeError -> {
                            flowDispatcher.paramsChannel.emit(WiFiOverviewFlow.RefreshWiFi)
                            overviewState.currentConnection
                        }
                        GetWiFiErrorModel.OperationNotPermitted -> {
                            CurrentConnectionUiModel.Error(R.string.my_wifi_error_permission)
                        }
                        GetWiFiErrorModel.NoConnectedWifiFound -> {
                            CurrentConnectionUiModel.NotConnected
                        }
                    }
                }
            }

            // overviewState is read again here rather than captured at launch, so dialog flags
            // changed while the request ran are kept.
            updateState(
                state = overviewState
                    .updateConnection(currentConnection)
                    .setIsRefreshingConnection(false)
            )
        }
    }

    /**
     * Maps the result to an analytics event: connected gives WifiHasWiFi, null or not connected
     * gives WifiNoWiFi, and any failure gives WifiFailure.
     */
    private fun Result<GetWiFiErrorModel, GetWiFiResultModel?>.trackConnection() = when (this) {
        is Result.Success -> {
            when (val submodel = this.value) {
                null -> WifiEvent.WifiNoWiFi
                else -> when (submodel.connected) {
                    true -> WifiEvent.WifiHasWiFi
                    else -> WifiEvent.WifiNoWiFi
                }
            }
        }
        is Result.Failure -> WifiEvent.WifiFailure
    }

    fun handleFlow(flow: WiFiOverviewFlow) {
        when (flow) {
            // RefreshWiFi just reruns the normal refresh, which sets and clears its own refreshing
            // flag.
            WiFiOverviewFlow.RefreshWiFi -> refreshCurrentConnection()
            WiFiOverviewFlow.DisconnectFromWiFi -> {
                updateState(
                    state = overviewState.setIsDisconnectingConnection(true)
                )

                viewModelScope.launch {
                    // conditions check: panel status and sms code
                    val result = withContext(wifiSmsUseCase.dispatcher) {
                        // Checks panel status and SMS code on the use case's dispatcher; the
                        // result is either the panel id and code, or a panel-status or SMS error.
                        wifiSmsUseCase.checkDisconnectConditions()
                    }

                    when (result) {
                        is Result.Success -> {
                            // The disconnecting flag is cleared before emitting, because emit may
                            // suspend until collectors have received the value.
                            updateState(
                                state = overviewState.setIsDisconnectingConnection(false)
                            )

                            refreshRequests.emit(result.value)
                        }
                        is Result.Failure -> {
                            when (val error = result.error) {
                                is WiFiPanelStatusError.GetStatusError ->
                                    smsErrorChannel.emit(WiFiOverviewError(ErrorStringMapper.apiErrorMessageId(error.error)))
                                is WiFiSmsError.RequestError -> smsErrorChannel.emit(WiFiOverviewError.from(error))
                                is WiFiSmsError.OperationNotPermitted ->
                                    smsErrorChannel.emit(WiFiOverviewError(ErrorStringMapper.smsCodeErrorMessageId(error.error)))
                                // An armed panel opens the must-disarm dialog, whose confirm path
                                // leads to the alarm-code dialog for the same disconnect flow.
                                WiFiPanelStatusError.PanelArmed -> {
                                    updateState(
                                        state = overviewState.showDisarmDialog(true)
                                    )
                                }
                                // A missing or invalid SMS code sends a DisconnectFromWiFi request
                                // to the dialog flow so a code can be entered and the disconnect
                                // retried.
                                WiFiSmsError.NoSmsCode, is WiFiSmsError.SmsCodeInvalid -> {
                                    flowDispatcher.paramsChannel.emit(WiFiOverviewFlow.DisconnectFromWiFi)
                                }
                            }

                            // Every failure branch falls through to here, so the disconnecting
                            // flag is cleared whatever the error was.
                            updateState(
                                state = overviewState.setIsDisconnectingConnection(false)
                            )
                        }
                    }
                }
            }
        }

        return
    }
}
