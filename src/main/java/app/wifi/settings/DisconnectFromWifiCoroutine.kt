/*
 * Disconnects from the current network. disconnectFromWifi sets WifiViewModel.connecting, runs the
 * disconnect use case on its own dispatcher, posts the Result to the given LiveData, then clears
 * the flag. DisconnectFromWifiCoroutine wraps this call and ignores its scope argument.
 */
package app.wifi.settings

import androidx.lifecycle.MutableLiveData
import result.Result
import com.selvozo.models.error.SmsCodeError
import kotlinx.coroutines.withContext
import com.selvozo.models.error.mapLeftAsSmsCodeError
import app.wifi.disconnectFromTcWifi

suspend fun disconnectFromWifi(
        viewModel: WifiViewModel,
        resultLiveData: MutableLiveData<Result<SmsCodeError, Unit>>
) {
    viewModel.apply {
        connecting.value = true
        val pinCode = login.pinCode
        val result = withContext(disconnectionRepository.dispatcher) {
            // The failure side is remapped to SmsCodeError so the result matches resultLiveData's
            // type, and a null pin code is sent as an empty string.
            disconnectionRepository.disconnectFromTcWifi(pinCode.orEmpty()).mapLeftAsSmsCodeError()
        }
        resultLiveData.value = result
        connecting.value = false
    }
}

/**
 * The coroutine WifiForgetConfirmListener launches in the view model's scope: the body is
 * [disconnectFromWifi], which posts the outcome to [resultLiveData].
 */
internal class DisconnectFromWifiCoroutine(
        private val viewModel: WifiViewModel,
        private val resultLiveData: MutableLiveData<Result<SmsCodeError, Unit>>
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = disconnectFromWifi(viewModel, resultLiveData)
}
