package app.home

import result.Result
import com.selvozo.domain.panel.model.PanelArmStatusModel
import com.selvozo.domain.panel.model.PanelModel
import com.selvozo.domain.panel.model.PanelStatusModel
import com.selvozo.models.error.ApiError

class PanelDataCombiner {
    /**
     * Always returns a model, even when the status request failed.
     */
    suspend fun combine(
        panelResult: Result<ApiError, PanelStatusModel>,
        panel: PanelModel,
        armStatus: PanelArmStatusModel,
        expanded: Boolean
    ): PropertyPanelDataModel {
        // A failed status request falls back to an unknown arm status.
        val status = when (panelResult) {
            is Result.Success -> panelResult.value
            is Result.Failure -> PanelStatusModel(
                alarmStatus = PanelArmStatusModel.Unknown
            )
        }
        // The online state comes from the status itself; the flag only says whether the details
        // are expanded.
        return PropertyPanelDataModel(
            panelStatus = status,
            panel = panel,
            panelChangeTrigger = armStatus,
            expanded = expanded
        )
    }
}
