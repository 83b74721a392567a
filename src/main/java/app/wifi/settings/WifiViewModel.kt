/*
 * Holds the login, the three Wi-Fi use cases and the LiveData that the coroutine helpers write.
 * connecting is the busy flag and wifis holds the raw fetch result.
 */
package app.wifi.settings

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import app.wifi.DisconnectFromTcWifiUseCase
import app.wifi.GetTcWifiUseCase
import app.wifi.ConnectToTcWifiUseCase
import result.Result
import com.selvozo.data.wifi.dto.WiFiNetworkDto
import com.selvozo.models.Login
import com.selvozo.models.error.ApiError

class WifiViewModel(
        val login: Login,
        val connectionRepository: ConnectToTcWifiUseCase,
        val disconnectionRepository: DisconnectFromTcWifiUseCase,
        val updateRepository: GetTcWifiUseCase
) : ViewModel() {

    val connecting = MutableLiveData(false)
    /**
     * Exposes connecting as a read-only view.
     */
    val isConnecting = connecting.map { it }
    val wifis = MutableLiveData<Result<ApiError, List<WiFiNetworkDto>>>()
    /**
     * Gives UI models, recomputed through case 0 whenever wifis changes.
     */
    val wifiItems = wifis.map(WifiUiFunction(0))
}
