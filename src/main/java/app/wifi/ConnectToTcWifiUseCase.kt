package app.wifi

import app.panel.usecase.PmsRepositoryHolder
import app.places.PlaceContext
import kotlinx.coroutines.CoroutineDispatcher as DispatcherProvider

/**
 * Holds dependencies only; the work lives in the connectToTcWifi extension.
 */
class ConnectToTcWifiUseCase(
    val api: PlaceContext,
    val session: PmsRepositoryHolder,
    val scheduler: DispatcherProvider
) {
    data class Params(val smsCode: String, val ssid: String, val password: String)
}
