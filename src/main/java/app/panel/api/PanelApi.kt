/*
 * Declares the suspend panel calls; each one returns a Result holding either an ApiError or its
 * payload, and the action calls carry only Unit on success.
 */
package app.panel.api

import result.Result
import com.selvozo.data.panel.dto.ArmingActionDto
import com.selvozo.data.panel.dto.ArmingChangeRequestDto
import com.selvozo.models.Components
import com.selvozo.models.PanelDto
import com.selvozo.models.PanelListItemDto
import com.selvozo.models.PanelStatusDto
import com.selvozo.models.error.ApiError

/**
 * API for panel operations.
 */
interface PanelApi {

    suspend fun getPanel(panelId: String): Result<ApiError, PanelDto>
    suspend fun getPanelStatus(panelId: String): Result<ApiError, PanelStatusDto>
    suspend fun getComponents(panelId: String): Result<ApiError, Components>
    /**
     * Takes no id and returns every panel list item in one call.
     */
    suspend fun getPanelList(): Result<ApiError, List<PanelListItemDto>>

    /**
     * Sends one arming change for the panel described by the first argument.
     */
    suspend fun armingAction(
        panelId: ArmingActionDto,
        action: ArmingChangeRequestDto
    ): Result<ApiError, Unit>

    /**
     * activatePanel, activateVideo and setDefaultPanel each take a single panel id string and
     * report only success or an ApiError.
     */
    suspend fun activatePanel(
        panelsId: String
    ): Result<ApiError, Unit>

    suspend fun activateVideo(
        panelsId: String
    ): Result<ApiError, Unit>

    suspend fun setDefaultPanel(
        panelsId: String
    ): Result<ApiError, Unit>

}
