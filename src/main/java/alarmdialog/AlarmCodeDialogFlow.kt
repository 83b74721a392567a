package alarmdialog

import com.selvozo.domain.model.ArmingActionParametersModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.withContext
import app.domain.core.PanelState
import alarmclient.AlarmCodeClient
import result.Result

/**
 * Class in charge of controlling the flow of obtaining authentication parameters to then arm a partition. It allows
 * to asynchronously launch a dialog to show to the user and be able to access the parameters that this dialog returned
 * to the user once they provided them.
 */
class AlarmCodeDialogFlow<T>(val client: AlarmCodeClient) {

    val paramsChannel = MutableSharedFlow<T>()
    /** Flow of parameters provided by the user. */
    val paramsFlow: SharedFlow<T> = paramsChannel

    /**
     * No replay or buffer: a result or error emitted while nothing collects is dropped, so collect
     * before calling launchAlarmCodeDialog.
     */
    private val resultsChannel = MutableSharedFlow<Pair<ArmingActionParametersModel, T>>()
    val resultsFlow: SharedFlow<Pair<ArmingActionParametersModel, T>> = resultsChannel

    private val errorsChannel = MutableSharedFlow<PanelState>()
    /** Flow of possible errors found in comunication. */
    val errorsFlow: SharedFlow<PanelState> = errorsChannel

    /**
     * Each call emits exactly once, on resultsFlow or errorsFlow; only the fetch runs on the
     * client's IO dispatcher.
     */
    suspend fun launchAlarmCodeDialog(params: T) {
        val result = withContext(client.ioDispatcher) {
            client.getArmingActionParameters()
        }
        when (result) {
            is Result.Success -> resultsChannel.emit(result.value to params)
            is Result.Failure -> errorsChannel.emit(result.error)
        }
    }
}
