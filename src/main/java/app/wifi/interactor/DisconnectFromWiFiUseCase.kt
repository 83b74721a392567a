package app.wifi.interactor

import account.ValidatedSmsCode
import app.panel.usecase.PmsRepositoryHolder
import app.settings3.GetLockLanguagesUseCase
import com.google.android.gms.internal.measurement.X2_2
import data.wifi.WifiApi
import kotlinx.coroutines.CoroutineDispatcher as DispatcherProvider

/**
 * Holds the disconnect dependencies; the checkConditions and invoke extensions both run on
 * dispatcher.
 */
class DisconnectFromWiFiUseCase(
    val wifiService: WifiApi,
    val panelRepository: PmsRepositoryHolder,
    val smsRepository: X2_2,
    val checkRepository: GetLockLanguagesUseCase,
    val dispatcher: DispatcherProvider
) {

    data class Params(val smsCode: ValidatedSmsCode)
}
