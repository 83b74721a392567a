/*
 * Connects the device to a chosen network. connectToWifi sets WifiViewModel.connecting, runs the
 * view model's connect use case on that use case's dispatcher, posts the Result to the given
 * LiveData, then clears the flag. ConnectToWifiCoroutine wraps this call as a suspend function
 * value and ignores its scope argument.
 */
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
        connecting.value = true
        // A missing pin code is sent as an empty string instead of failing.
        val params = ConnectToTcWifiUseCase.Params(login.pinCode.orEmpty(), wifi.name, password)
        val result = withContext(connectionRepository.dispatcher) {
            connectionRepository.connectToTcWifi(params)
        }
        // withContext resumes on the caller's dispatcher, so both LiveData writes happen there and
        // not on the use case's dispatcher.
        resultLiveData.value = result
        connecting.value = false
    }
}

/**
 * The coroutine WifiPasswordSubmitListener launches in the view model's scope: the body is
 * [connectToWifi] for the chosen network and typed password.
 */
internal class ConnectToWifiCoroutine(
        private val viewModel: WifiViewModel,
        private val resultLiveData: MutableLiveData<Result<ApiError, Unit>>,
        private val wifi: WifiClientModel,
        private val password: String
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = connectToWifi(viewModel, resultLiveData, wifi, password)
}
