/*
 * Holds the dependencies for listing Wi-Fi networks, which the invoke extension reads, and maps
 * SMS code lookup errors into the error model that invoke returns.
 */
package app.wifi.interactor

import app.panel.usecase.PmsRepositoryHolder
import result.Result
import account.AccountRepository
import com.selvozo.domain.wifi.model.GetWiFiErrorModel
import com.selvozo.domain.wifi.model.WiFiSmsError
import data.wifi.WifiApi
import features.FeatureStore
import kotlinx.coroutines.CoroutineDispatcher

class GetWiFiUseCase(
    val wifiService: WifiApi,
    val smsRepository: AccountRepository,
    val panelRepository: PmsRepositoryHolder,
    val resultMapper: FeatureStore,
    val dispatcher: CoroutineDispatcher
) {

    /**
     * NoSmsCode and SmsCodeInvalid collapse into one SmsCodeError, request errors keep their inner
     * error, and success values pass through unchanged.
     */
    internal fun <S> Result<WiFiSmsError, S>.mapError(): Result<GetWiFiErrorModel, S> = fold({
        Result.Failure(when (it) {
            is WiFiSmsError.NoSmsCode, is WiFiSmsError.SmsCodeInvalid -> GetWiFiErrorModel.SmsCodeError
            is WiFiSmsError.RequestError -> GetWiFiErrorModel.RequestError(it.error)
            is WiFiSmsError.OperationNotPermitted -> GetWiFiErrorModel.OperationNotPermitted
        })
    }, { Result.Success(it) })
}
