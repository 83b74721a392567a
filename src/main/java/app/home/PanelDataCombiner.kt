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
        armed: Boolean
    ): PropertyPanelDataModel {
        // A failed status request falls back to an unknown arm status.
        val status = when (panelResult) {
            is Result.Success -> panelResult.value
            is Result.Failure -> PanelStatusModel(
                alarmStatus = PanelArmStatusModel.Unknown
            )
        }
        // The armed flag is stored as isOnline; the fallback status is still used in full.
        return PropertyPanelDataModel(
            status = status,
            property = panel,
            userAlarmStatus = armStatus,
            isOnline = armed
        )
    }
}
