package app.wifi.settings

import androidx.lifecycle.MutableLiveData
import app.wifi.ConnectToTcWifiUseCase
import app.wifi.connectToTcWifi
import result.Result
import com.selvozo.models.error.ApiError
import kotlinx.coroutines.withContext

suspend fun connectToWifi(
        viewModel: WifiViewModel,
        resultLiveData: MutableLiveData<Result<ApiError, Unit>>,
        wifi: WifiClientModel,
        password: String
) {
    viewModel.apply {
        // connecting stays true if connect throws, since nothing resets it on failure.
        connecting.value = true
        val params = ConnectToTcWifiUseCase.Params(login.pinCode.orEmpty(), wifi.name, password)
        // connect runs on the repository's own dispatcher. The result is posted back on the
        // caller's context.
        val result = withContext(connectionRepository.scheduler) {
            connectionRepository.connectToTcWifi(params)
        }
        resultLiveData.value = result
        connecting.value = false
    }
}
