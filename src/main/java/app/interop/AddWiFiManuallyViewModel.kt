/*
 * Drives a screen where Wi-Fi details are entered by hand. Form state lives in a Compose state
 * holder, and a panel-conditions check runs off the main thread. On success it emits connect
 * parameters built from the returned SMS code and the entered ssid and password. On failure it
 * shows a message, opens an SMS code dialog, or sets a disarm flag. Errors from the alarm code
 * dialog flow and from the condition check are both mapped to string resource ids and merged into
 * errorMessages.
 */
package app.interop

import alarmdialog.AlarmCodeDialogFlow
import app.tracking.TrackingListener
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.domain.core.PanelState
import app.media.ErrorStringMapper
import app.wifi.interactor.ConnectToWiFiCheckConditionsCoroutine
import app.wifi.interactor.ConnectToWiFiUseCase
import com.selvozo.domain.wifi.model.ConnectConditionsError
import com.selvozo.domain.wifi.model.WiFiPanelStatusError
import com.selvozo.domain.wifi.model.WiFiSmsError
import com.selvozo.trackingutils.WifiConnectEvent
import alarmclient.AlarmCodeClient
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import result.Result
import androidx.compose.runtime.mutableStateOf
import com.selvozo.R

class AddWiFiManuallyViewModel(
    private val repository: ConnectToWiFiUseCase,
    client: AlarmCodeClient,
    val analytics: TrackingListener,
) : ViewModel() {
    /**
     * Converts PanelState errors into ParametersError values by wrapping the downstream collector,
     * so each upstream value is handled in the emit below.
     */
    class ErrorMessageFlow(private val errors: SharedFlow<PanelState>) : Flow<WiFiSetupError.ParametersError> {
        override suspend fun collect(collector: FlowCollector<WiFiSetupError.ParametersError>) {
            errors.collect(
                ErrorMessageCollector(collector)
            )
        }

        class ErrorMessageCollector(
            private val collector: FlowCollector<WiFiSetupError.ParametersError>
        ) : FlowCollector<PanelState> {
            /**
             * Only NoPanel and PanelError emit anything; any other PanelState is dropped, so
             * collectors see nothing for it.
             */
            override suspend fun emit(value: PanelState) {
                // Both kinds fall back to the same string resource id
                if (value is PanelState.NoPanel) {
                    collector.emit(WiFiSetupError.ParametersError(R.string.add_wi_fi_manually_view_model_parameters_error))
                } else if (value is PanelState.PanelError) {
                    collector.emit(WiFiSetupError.ParametersError(value.messageId ?: R.string.add_wi_fi_manually_view_model_parameters_error))
                }
            }
        }
    }

    class StatusMessageFlow(
        private val channel: MutableSharedFlow<ConnectConditionsError>
    ) : Flow<WiFiSetupError.ConditionsError> {
        override suspend fun collect(collector: FlowCollector<WiFiSetupError.ConditionsError>) {
            channel.collect(
                StatusMessageCollector(collector)
            )
        }

        class StatusMessageCollector(
            private val collector: FlowCollector<WiFiSetupError.ConditionsError>
        ) : FlowCollector<ConnectConditionsError> {
            override suspend fun emit(value: ConnectConditionsError) {
                // SMS permission and invalid-code errors go through smsCodeErrorMessageId, and
                // request and status-fetch errors go through apiErrorMessageId. PanelArmed reuses
                // the parameters error string, although tryConnect never sends PanelArmed to
                // errorChannel.
                val statusMessageId = when (value) {
                    WiFiSmsError.NoSmsCode -> R.string.add_wi_fi_manually_view_model_wi_fi_sms_error_no_sms_code
                    is WiFiSmsError.OperationNotPermitted -> ErrorStringMapper.smsCodeErrorMessageId(
                        value.error
                    )

                    is WiFiSmsError.RequestError -> ErrorStringMapper.apiErrorMessageId(value.error)
                    is WiFiSmsError.SmsCodeInvalid -> ErrorStringMapper.smsCodeErrorMessageId(
                        value.error
                    )

                    is WiFiPanelStatusError.GetStatusError -> ErrorStringMapper.apiErrorMessageId(
                        value.error
                    )

                    WiFiPanelStatusError.PanelArmed -> R.string.add_wi_fi_manually_view_model_parameters_error
                }
                collector.emit(WiFiSetupError.ConditionsError(statusMessageId))
            }
        }
    }

    init {
        // Runs once per ViewModel instance, so recreating the ViewModel logs the form-view event
        // again.
        analytics.onError(WifiConnectEvent.WifiConnectViewForm)
    }

    private val stateHolder = mutableStateOf(AddManuallyState())

    /**
     * The JvmName rename keeps the property getter from clashing on the JVM with the explicit
     * getState function below; both read the same holder.
     */
    @get:JvmName("currentState")
    val state: AddManuallyState get() = stateHolder.value

    fun getState() = stateHolder.value

    fun setState(value: AddManuallyState) {
        stateHolder.value = value
    }

    val eventSource = AlarmCodeDialogFlow<Unit?>(client)
    val statusSource = eventSource.paramsFlow

    val errorSource = eventSource.resultsFlow

    /**
     * Has no replay or buffer: with no collector of errorMessages an emitted error is lost, and
     * with collectors emit suspends until they take it.
     */
    private val errorChannel = MutableSharedFlow<ConnectConditionsError>()

    val errorMessages = merge(ErrorMessageFlow(eventSource.errorsFlow), StatusMessageFlow(errorChannel))

    /**
     * Same no-buffer behaviour, so tryConnect waits here until every collector receives the
     * params, and isLoading stays true until then.
     */
    val connectRequests = MutableSharedFlow<ConnectToWiFiUseCase.ConnectParams>()

    private val connectRequestSink = connectRequests

    val navigationEvents = MutableSharedFlow<Unit>()

    fun tryConnect() {
        // Set before launching, so the loading state is visible before the check starts.
        setState(getState().copy(isLoading = true))
        viewModelScope.launch {
            when (
                val result = withContext(repository.dispatcher) {
                    ConnectToWiFiCheckConditionsCoroutine(repository).invoke()
                }
            ) {
                is Result.Success -> {
                    // ssid and password are read after the check finishes, so edits made while it
                    // ran are the ones sent.
                    val connectParams = ConnectToWiFiUseCase.ConnectParams(
                        result.value.smsCode,
                        getState().ssid,
                        getState().password
                    )
                    connectRequestSink.emit(connectParams)
                }

                is Result.Failure -> {
                    when (val error = result.error) {
                        is WiFiPanelStatusError.GetStatusError -> {
                            errorChannel.emit(error)
                        }

                        is WiFiSmsError.OperationNotPermitted -> {
                            errorChannel.emit(error)
                        }

                        is WiFiSmsError.RequestError -> {
                            errorChannel.emit(error)
                        }

                        is WiFiSmsError.SmsCodeInvalid -> {
                            // Launched as a separate coroutine in viewModelScope, so the outer
                            // block goes on to clear isLoading without waiting for the dialog.
                            viewModelScope.launch {
                                SmsCodeDialogOpener(this@AddWiFiManuallyViewModel).invoke()
                            }
                        }

                        // A missing SMS code is handled the same way as an invalid one: it opens
                        // the dialog.
                        WiFiSmsError.NoSmsCode -> {
                            viewModelScope.launch {
                                SmsCodeDialogOpener(this@AddWiFiManuallyViewModel).invoke()
                            }
                        }

                        WiFiPanelStatusError.PanelArmed -> {
                            // Only a state flag is set here; nothing is emitted to errorChannel
                            // for an armed panel.
                            setState(getState().copy(showDisarmDialog = true))
                        }
                    }
                }
            }
            // Reached after every failure branch, and after a success once the connect request has
            // been delivered.
            setState(getState().copy(isLoading = false))
        }
    }
}
