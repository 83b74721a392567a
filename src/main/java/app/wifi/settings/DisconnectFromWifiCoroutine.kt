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
        // Mirrors connectToWifi. connecting stays true if disconnect throws.
        connecting.value = true
        val pinCode = login.pinCode
        // The pin code is read before switching to the repository's dispatcher.
        val result = withContext(disconnectionRepository.dispatcher) {
            disconnectionRepository.disconnectFromTcWifi(pinCode.orEmpty()).mapLeftAsSmsCodeError()
        }
        resultLiveData.value = result
        connecting.value = false
    }
}
