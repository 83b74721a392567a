/*
 * Groups the dependencies of the WiFi connection flow; the condition check reads
 * checkArmingStatus, smsRepository and dispatcher from it.
 */
package app.wifi.interactor

import account.AccountRepository
import data.wifi.WifiApi
import app.panel.usecase.PmsRepositoryHolder
import account.ValidatedSmsCode
import kotlinx.coroutines.CoroutineDispatcher
import usecase.CheckArmingStatusUseCase

class ConnectToWiFiUseCase(
    val wifiSettings: WifiApi,
    val panelRepository: PmsRepositoryHolder,
    val smsRepository: AccountRepository,
    val checkArmingStatus: CheckArmingStatusUseCase,
    val dispatcher: CoroutineDispatcher,
) {

    /**
     * Input for a connection: a validated SMS code plus the network's SSID and password.
     */
    data class ConnectParams(
        val smsCode: ValidatedSmsCode,
        val ssid: String,
        val password: String,
    )
}
