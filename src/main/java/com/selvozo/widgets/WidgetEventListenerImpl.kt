/*
 * Receives panel, panel status and smart plug results, writes each into the widget store, and only
 * then calls the widget updater. A failure stores the unknown-exception string's resource entry
 * name as the error, together with an empty list for smart plugs and an empty PanelStatusDto for
 * the status.
 */
package com.selvozo.widgets

import android.content.Context
import app.panel.PanelCallbacks
import app.ui.widget.WidgetActions
import com.selvozo.R
import com.selvozo.data.evdavo.dto.GetEvdaVoErrorDto
import com.selvozo.models.PanelDto
import com.selvozo.models.PanelStatusDto
import com.selvozo.models.error.ApiError
import com.selvozo.models.evdavo.SmartPlugDto
import result.Result
import widget.WidgetStore

/**
 * Stores the panel, panel status and smart plug results the use cases report, and redraws the
 * widgets that show them.
 */
class WidgetEventListenerImpl(
    private val context: Context,
    private val widgetStateService: WidgetStore,
    private val widgetUiUpdater: WidgetActions,
) : PanelCallbacks {

    /** The resource entry name is stored; the widgets translate it when they draw. */
    private val errorMessageKey: String
        get() = context.resources.getResourceEntryName(R.string.common_error_unknown_exception)

    /**
     * Nothing is stored here; only the updater is called.
     */
    override fun reload() {
        widgetUiUpdater.onFinish()
    }

    /**
     * On failure only the error key is passed to the store.
     */
    override fun onPanel(result: Result<ApiError, PanelDto>) {
        when (result) {
            is Result.Success -> widgetStateService.updatePanel(result.value)
            is Result.Failure -> widgetStateService.updatePanelError(errorMessageKey)
        }
        widgetUiUpdater.onFinish()
    }

    override fun onEvdaVo(result: Result<GetEvdaVoErrorDto, List<SmartPlugDto>>) {
        // On success the error is null. On failure, for R.string.common_error_unknown_exception
        // the stored key is "common_error_unknown_exception".
        when (result) {
            is Result.Success -> widgetStateService.updateEvdaVo(null, result.value)
            is Result.Failure -> widgetStateService.updateEvdaVo(errorMessageKey, emptyList())
        }
        widgetUiUpdater.onStart()
    }

    override fun onPanelStatus(result: Result<ApiError, PanelStatusDto>) {
        // On success the status is stored with a null error.
        when (result) {
            is Result.Success -> widgetStateService.savePanelStatus(result.value, null)
            is Result.Failure -> widgetStateService.savePanelStatus(PanelStatusDto(), errorMessageKey)
        }
        widgetUiUpdater.onFailure()
    }
}
