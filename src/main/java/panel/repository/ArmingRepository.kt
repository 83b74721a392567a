/*
 * Declares the operations on a panel that callers use: shared flows of state, events and error
 * events, which carry failures as values, plus suspend calls for arming, monitoring, settings and
 * the default panel. Each call returns its outcome as a Result, so callers branch on Failure or
 * Success instead of catching.
 */
package panel.repository

import com.selvozo.data.panel.dto.ArmingActionDto
import app.datetime.PanelTimeZone
import com.selvozo.models.Components
import com.selvozo.models.PanelDto
import com.selvozo.models.PanelListItemDto
import com.selvozo.models.PanelStatusDto
import com.selvozo.models.error.ApiError
import com.selvozo.models.error.PanelError
import kotlinx.coroutines.flow.SharedFlow
import result.Result

/**
 * Failures come back inside [Result]; the flows replay the latest result.
 */
interface ArmingRepository {
    fun observeState(): SharedFlow<Result<ApiError, PanelDto>>
    fun observeEvents(): SharedFlow<Result<ApiError, List<PanelListItemDto>>>

    fun refresh()

    /**
     * This is the only call whose failure type is PanelError rather than ApiError.
     */
    suspend fun executeArmingAction(action: ArmingActionDto, key: String?): Result<PanelError, Unit>

    suspend fun setArmedState(away: Boolean): Result<ApiError, PanelStatusDto>

    suspend fun loadSiteInfo(): Result<ApiError, List<PanelListItemDto>>

    suspend fun saveSettings(): Result<ApiError, Unit>

    suspend fun setMonitoringEnabled(enabled: Boolean): Result<ApiError, PanelDto>

    /**
     * The caller picks R, and both callbacks must produce it, since their type is the return type.
     */
    fun <R> runWithCallbacks(onSuccess: () -> R, onFailure: () -> R): R

    suspend fun submitRequest(): Result<ApiError, Components>

    suspend fun updateArmingSettings(): Result<ApiError, Unit>

    suspend fun fetchMonitoringStatus(refetch: Boolean): Result<ApiError, PanelDto>

    suspend fun setDefaultPanel(panelId: String): Result<ApiError, Unit>

    fun setPanelId(panelId: String)

    fun getSettings(): PanelTimeZone

    fun getErrorEvents(): SharedFlow<Result<ApiError, PanelStatusDto>>

    fun getPanelId(): String

}
