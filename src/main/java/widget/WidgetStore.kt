/*
 * Defines widget state storage: a readable current WidgetStateDto plus methods that set panel,
 * panel status, smart plug and EvdaVo data, loading and error flags, widget ids and the last
 * refresh time. WidgetStateStore implements it on SharedPreferences.
 */
package widget

import com.selvozo.data.widget.dto.WidgetStateDto
import com.selvozo.models.PanelDto
import com.selvozo.models.PanelStatusDto
import com.selvozo.models.evdavo.SmartPlugDto as SmartPlugInfoDto
import com.selvozo.models.evdavo.SmartPlugStatus
import java.time.LocalDateTime
import java.time.OffsetDateTime

interface WidgetStore {
    val state: WidgetStateDto

    fun updatePanel(panel: PanelDto)
    fun updatePanelError(error: String?)

    fun clearState()

    fun setPanelLoading()
    fun setPanelStatusLoading()
    fun setSmartPlugLoading(smartplugId: String)
    fun setEvdaVoLoading(loading: Boolean)
    fun clearLoadingFlags()

    fun updateEvdaVo(userId: String?, evdavo: List<SmartPlugInfoDto>)
    fun setSmartPlugError(plugId: String, errorMessage: String)
    /**
     * Both timestamps are nullable here, but WidgetStateStore requires both to be non-null.
     */
    fun updateSmartPlugStatus(
        plugId: String,
        status: SmartPlugStatus,
        statusDatetime: LocalDateTime?,
        smartplugOffsetDatetime: OffsetDateTime?
    )

    /**
     * A null dto or userId is passed on to the state's updatePanelStatus unchanged.
     */
    fun savePanelStatus(dto: PanelStatusDto?, userId: String?)
    fun saveSmartPlugWidgetIds(ids: IntArray)

    fun saveLastRefreshMillis(time: Long)
    fun getLastRefreshMillis(): Long

    fun getStatusWidgetIds(): IntArray
}
