/*
 * Holds the dependencies and dispatcher that the condition check and invoke extensions read, and
 * Params carries the validated SMS code that invoke sends.
 */
package app.wifi.interactor

import account.ValidatedSmsCode
import app.panel.usecase.PmsRepositoryHolder
import usecase.CheckArmingStatusUseCase
import account.AccountRepository
import data.wifi.WifiApi
import kotlinx.coroutines.CoroutineDispatcher

class DisconnectFromWiFiUseCase(
    val wifiService: WifiApi,
    val panelRepository: PmsRepositoryHolder,
    val smsRepository: AccountRepository,
    val checkRepository: CheckArmingStatusUseCase,
    val dispatcher: CoroutineDispatcher
) {

    data class Params(val smsCode: ValidatedSmsCode)
}
