/*
 * Builds the smart plug items for display. It fetches the panel, runs the status request on the
 * status use case's dispatcher, maps DTO errors to model errors and converts each plug DTO into an
 * item. The panel decides which plugs are kept and how their type is set. Any panel fetch failure
 * becomes a generic Error.
 */
package app.evdavo

import com.selvozo.data.evdavo.dto.GetEvdaVoErrorDto
import com.selvozo.domain.panel.model.perVendor
import com.selvozo.domain.evdavo.model.SmartPlugItemModel
import com.selvozo.domain.evdavo.model.SmartPlugStatusModel
import com.selvozo.domain.evdavo.model.SmartPlugTypeModel
import com.selvozo.domain.evdavo.model.EvdaVoErrorModel
import com.selvozo.models.evdavo.SmartPlugDto
import kotlinx.coroutines.withContext
import result.Result

suspend fun GetEvdaVoListUseCase.GetEvdaVoListCoroutine(): Result<EvdaVoErrorModel, List<SmartPlugItemModel>> {
    val panelResult = api.fetchPanel(false)
    if (panelResult is Result.Failure) {
        return Result.Failure(EvdaVoErrorModel.Error)
    }
    // The cast holds because the Failure case has already returned.
    val panel = (panelResult as Result.Success).value
    val useCase = statusUseCase
    val result = withContext(useCase.dispatcher) {
        useCase.GetEvdaVoStatusCoroutine()
    }
    if (result is Result.Failure) {
        // There is no else branch, so adding a GetEvdaVoErrorDto case stops this when from
        // compiling until that case is mapped.
        return Result.Failure(
            when (result.error) {
                GetEvdaVoErrorDto.SystemsNotResponding -> EvdaVoErrorModel.SystemsNotResponding
                GetEvdaVoErrorDto.Error -> EvdaVoErrorModel.Error
                GetEvdaVoErrorDto.NoInternet -> EvdaVoErrorModel.NoInternet
            }
        )
    }

    result as Result.Success

    val panelTimeZone = api.pmsRepository.getSettings()

    // perVendor picks one of two lambdas by panel: the first drops OUTDOOR plugs and the second
    // keeps every plug.
    val list =
        result.value.filter { dto ->
            panel.perVendor({ dto.smartplugType != SmartPlugDto.SmartplugType.OUTDOOR }, { true })
        }.map {
            val smartplugType = it.smartplugType
            val smartPlugTypeModel = panel.perVendor(
                {
                    when (smartplugType) {
                        SmartPlugDto.SmartplugType.OUTDOOR -> SmartPlugTypeModel.OUTDOOR
                        else -> SmartPlugTypeModel.INDOOR
                    }
                },
                { SmartPlugTypeModel.INDOOR }
            )
            SmartPlugItemModel(
                id = it.id ?: "",
                label = it.label ?: "",
                serial = it.serialNo ?: "",
                status = when (it.status?.lowercase()) {
                    "on" -> SmartPlugStatusModel.ON
                    "off" -> SmartPlugStatusModel.OFF
                    "unreachable" -> SmartPlugStatusModel.UNREACHABLE
                    "unknown" -> SmartPlugStatusModel.UNKNOWN
                    else -> SmartPlugStatusModel.UNKNOWN
                },
                type = smartPlugTypeModel,
                timestamp = it.lastChanged,
                timeZone = panelTimeZone,
                hasSettingsAccess = panel.hasAccessTo.smartplugSettings,
            )
        }
    return Result.Success(list)
}
