package panel.repository

import com.selvozo.data.panel.dto.ArmingActionDto
import app.datetime.PanelTimeZone
import qi.X_2

/**
 * Most suspend operations return Any?, so this interface does not fix their result types.
 */
interface ArmingRepository {
    fun observeState(): X_2
    fun observeEvents(): X_2

    fun refresh()

    suspend fun executeArmingAction(action: ArmingActionDto, key: String): Any?

    suspend fun setArmedState(away: Boolean): Any?

    suspend fun loadSiteInfo(): Any?

    suspend fun saveSettings(): Any?

    suspend fun setMonitoringEnabled(enabled: Boolean): Any?

    fun runWithCallbacks(onSuccess: () -> Unit, onFailure: () -> Unit): Any?

    suspend fun submitRequest(): Any?

    suspend fun updateArmingSettings(): Any?

    suspend fun fetchMonitoringStatus(panelId: String): Any?

    fun setPanelId(panelId: String)

    fun getSettings(): PanelTimeZone

    fun getErrorEvents(): X_2

    fun getPanelId(): String

}
