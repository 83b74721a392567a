/*
 * Maps a possibly null smart plug DTO list to models, and null gives an empty list. A null id or
 * label becomes an empty string, and the other fields are copied.
 */
package app.panel.mapping

import com.selvozo.domain.panel.model.SmartPlugModel
import com.selvozo.models.evdavo.SmartPlugDto

fun List<SmartPlugDto>?.toSmartPlugModels(): List<SmartPlugModel> =
    this?.map { smartplug ->
        SmartPlugModel(
            id = smartplug.id.orEmpty(),
            label = smartplug.label.orEmpty(),
            panelId = smartplug.panelId,
            serialNo = smartplug.serialNo,
            consumption = smartplug.consumption,
            displayScenarios = smartplug.displayScenarios,
            status = smartplug.status,
            type = smartplug.type,
        )
    }.orEmpty()
