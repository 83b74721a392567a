/*
 * Keeps widget state as JSON of a WidgetStateDto in SharedPreferences under "widget_state", with
 * an in-memory copy. Each mutator builds a new state from the current one, caches it, then writes
 * its JSON back. The smart plug, EvdaVo list and clearLoadingFlags writes use commit, which blocks
 * until written, while the rest use apply. Widget ids and the last refresh time live under their
 * own keys.
 */
package widget

import android.content.SharedPreferences
import androidx.core.content.edit
import com.selvozo.data.widget.dto.WidgetStateDto
import com.selvozo.models.PanelDto
import com.selvozo.models.PanelStatusDto
import com.selvozo.models.evdavo.SmartPlugDto as SmartPlugInfoDto
import com.selvozo.models.evdavo.SmartPlugStatus
import java.time.LocalDateTime
import java.time.OffsetDateTime

class WidgetStateStore(
    private val preferences: SharedPreferences
) : WidgetStore {

    /**
     * Null until the first mutation; from then on it is the state every read returns.
     */
    private var cachedState: WidgetStateDto? = null

    /**
     * Before any mutation, each read parses the stored JSON again; if nothing is stored or
     * fromJson returns null, DEFAULT is used.
     */
    override val state: WidgetStateDto
        get() = cachedState
            ?: WidgetStateDto.fromJson(preferences.getString("widget_state", null))
            ?: WidgetStateDto.DEFAULT

    override fun setPanelLoading() {
        cachedState = state.setIsLoadingPanel(true)
        // The !! holds because cachedState was assigned on the line before.
        preferences.edit { putString("widget_state", cachedState!!.toJson()) }
    }

    override fun setPanelStatusLoading() {
        cachedState = state.setIsLoadingPanelStatus(true)
        preferences.edit { putString("widget_state", cachedState!!.toJson()) }
    }

    override fun setSmartPlugLoading(smartplugId: String) {
        val current = state
        cachedState = current.setSmartPlugIsLoading(smartplugId,true)
        preferences.edit(commit = true) { putString("widget_state", cachedState!!.toJson()) }
    }

    override fun setEvdaVoLoading(loading: Boolean) {
        cachedState = state.setIsLoadingEvdaVo(loading)
        preferences.edit { putString("widget_state", cachedState!!.toJson()) }
    }

    override fun clearLoadingFlags() {
        // Resets the panel, panel status and EvdaVo flags; per-plug loading flags set by
        // setSmartPlugLoading are left as they are.
        cachedState = state.setIsLoadingPanel(false).setIsLoadingPanelStatus(false).setIsLoadingEvdaVo(false)
        preferences.edit(commit = true) { putString("widget_state", cachedState!!.toJson()) }
    }

    override fun updatePanel(panel: PanelDto) {
        cachedState = state.updatePanel(panel, null)
        preferences.edit { putString("widget_state", cachedState!!.toJson()) }
    }

    override fun updatePanelError(error: String?) {
        val current = state
        // Clears the panel and keeps the error key, then resets the panel status to an empty
        // PanelStatusDto with a null user id.
        cachedState = current.updatePanel(newPanel = null, errorMessageKey = error)
            .updatePanelStatus(PanelStatusDto(), null)
        preferences.edit { putString("widget_state", cachedState!!.toJson()) }
    }

    override fun updateEvdaVo(userId: String?, evdavo: List<SmartPlugInfoDto>) {
        cachedState = state.updateEvdaVo(evdavo, userId)
        preferences.edit(commit = true) { putString("widget_state", cachedState!!.toJson()) }
    }

    override fun setSmartPlugError(plugId: String, errorMessage: String) {
        cachedState = state.setSmartPlugError(plugId, errorMessage)
        preferences.edit(commit = true) { putString("widget_state", cachedState!!.toJson()) }
    }

    override fun clearState() {
        // Replaces rather than deletes the stored JSON, so later reads get DEFAULT without
        // parsing.
        cachedState = WidgetStateDto.DEFAULT
        preferences.edit { putString("widget_state", cachedState!!.toJson()) }
    }

    override fun savePanelStatus(dto: PanelStatusDto?, userId: String?) {
        cachedState = state.updatePanelStatus(dto, userId)
        preferences.edit { putString("widget_state", cachedState!!.toJson()) }
    }

    override fun updateSmartPlugStatus(
        plugId: String,
        status: SmartPlugStatus,
        statusDatetime: LocalDateTime?,
        smartplugOffsetDatetime: OffsetDateTime?
    ) {
        // Both timestamps are nullable in the signature but asserted here; a null throws
        // NullPointerException before cachedState or the stored JSON changes.
        cachedState = state.updateSmartPlugStatus(plugId, status, statusDatetime!!, smartplugOffsetDatetime!!)
        preferences.edit(commit = true) { putString("widget_state", cachedState!!.toJson()) }
    }

    override fun saveSmartPlugWidgetIds(ids: IntArray) {
        // The ints are stored as strings because SharedPreferences holds string sets, not int
        // sets; duplicates collapse in the set.
        preferences.edit { putStringSet("smartplug_widget_ids", ids.map { it.toString() }.toSet()) }
    }

    override fun getStatusWidgetIds(): IntArray {
        // Reads "status_widget_ids"; a missing key gives an empty array, and each stored string is
        // parsed back with toInt.
        val idsStrings = preferences.getStringSet("status_widget_ids", emptySet())!!
        return idsStrings.map { it.toInt() }.toIntArray()
    }

    override fun saveLastRefreshMillis(time: Long) {
        preferences.edit { putLong("last_refresh_millis", time) }
    }

    override fun getLastRefreshMillis(): Long {
        // Returns 0 when no refresh time has been saved.
        return preferences.getLong("last_refresh_millis", 0L)
    }
}
