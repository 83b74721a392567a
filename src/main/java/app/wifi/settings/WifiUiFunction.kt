/*
 * Bundles nine unrelated transformations in one Function1, with caseIndex choosing the branch.
 * Each case casts the argument to its own type, so a caller that passes the wrong type gets a
 * ClassCastException. WifiViewModel uses case 0 to turn the raw network result into UI models. Any
 * index outside 0 to 7 returns a 700 ms fade-in transition.
 */
package app.wifi.settings

import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.animation.core.tween
import result.Result
import com.selvozo.data.wifi.dto.WiFiNetworkDto
import com.selvozo.models.error.ApiError
import com.selvozo.models.error.SmsCodeError
import com.selvozo.models.error.mapLeftAsSmsCodeError
import com.selvozo.models.evdavo.SmartPlugDto
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.animation.fadeIn

class WifiUiFunction(
    val caseIndex: Int
) : Function1<Any?, Any?> {
    /**
     * The return type is non-null Any, so case 1 gives Unit and case 6 gives an empty string
     * rather than null.
     */
    override fun invoke(p1: Any?): Any {
        return when (caseIndex) {
            // A failure passes through with its error mapped to SmsCodeError. On success, each DTO
            // becomes a WifiClientModel, with connected converted by toBoolean and radioLevel and
            // encryptionType converted by toInt.
            0 -> (p1 as Result<ApiError, List<WiFiNetworkDto>>).mapLeftAsSmsCodeError()
                .let { result: Result<SmsCodeError, List<WiFiNetworkDto>> ->
                    when (result) {
                        is Result.Failure ->
                            result
                        is Result.Success ->
                            result.value
                            .map { dto: WiFiNetworkDto ->
                                WifiClientModel(
                                    name = dto.name,
                                    connected = dto.connected.toBoolean(),
                                    radioLevel = dto.radioLevel.toInt(),
                                    encryptionType = dto.encryptionType.toInt()
                                )
                            }
                            .let { Result.Success(it) }
                    }
                }
            1 -> {
                (p1 as SemanticsPropertyReceiver).invisibleToUser()
                Unit
            }
            2 -> (p1 as Modifier).testTag("qa-average-property")
            3 -> (p1 as Modifier).testTag("TemperatureSettingsScreen.Option.Average")
            4 -> (p1 as Modifier).testTag("Settings.Property.Options.Directions")
            // Negates an Int, so 5 gives -5. Int.MIN_VALUE overflows and stays the same.
            5 -> -(p1 as Int)
            6 -> ""
            7 -> (p1 as SmartPlugDto).copy(status = "off")
            else -> fadeIn(tween(700))
        }
    }
}
