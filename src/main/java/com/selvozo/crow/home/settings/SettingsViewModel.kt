/*
 * Turns the current panel into screen settings and sends rename and BrameNia commands for it.
 * `settings` maps each panel value from `toSuccessFlow` into a `SettingsState` of visibility and
 * permission flags, and exposes it as LiveData. `changeName` and `setBrameNia` both read only the
 * first panel emission. If that emission is not a `Success`, they return a `NoPanelSet` failure.
 * Otherwise they run the command with the panel's id on the API's I/O dispatcher.
 */
package com.selvozo.crow.home.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import cd.toSuccessFlow
import com.selvozo.models.ResultError
import com.selvozo.models.VideoStatus
import result.Result as DataResult
import he.SettingsState
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import rf.CommandRepository
import com.selvozo.repository.PanelRepository
import wf.LoginService

class SettingsViewModel(
    private val panelRepository: PanelRepository,
    private val commandRepository: CommandRepository,
    private val login: LoginService,
) : ViewModel() {

    /**
     * `asLiveData` collects the mapped flow only while the LiveData has active observers, so the
     * panel is not watched when no screen is observing it.
     */
    val settings: LiveData<SettingsState> = panelRepository.observePanel().toSuccessFlow().map { panel ->
        with(panel) {
            // Alarm system settings access gates both arm/disarm and the quick-arm option, which
            // also requires canBrameNia.
            val alarmSystemSettings = hasAccessTo.alarmSystemSettings
            SettingsState(
                canArmDisarm = alarmSystemSettings,
                panelName = safeDisplayName,
                showSecurityCode = interviewDisplayStatus && hasAccessTo.securityQuestion,
                showVisitorCode = interviewDisplayStatus && hasAccessTo.directions,
                showVideo = video == VideoStatus.Installed && login.isVideoEnabled(),
                canEnableBrameNia = canBrameNia,
                isBrameNiaEnable = brameNiaEnabled,
                showBrameNiaIfPossible = canBrameNia && alarmSystemSettings
            )
        }
    }.asLiveData()

    suspend fun changeName(firstValue: String, secondValue: String): DataResult<ResultError, String> =
        panelRepository.observePanel().first().let { panel ->
            if (panel !is DataResult.Success) return DataResult.Failure(ResultError.NoPanelSet)
            // The command result becomes the method's result, and the call runs on the
            // repository's I/O dispatcher rather than the caller's.
            withContext(commandRepository.api.ioDispatcher) {
                // The panel id is passed between the two name values, matching the parameter order
                // of `changeNameCommand`.
                changeNameCommand(commandRepository, firstValue, panel.value.panelId, secondValue)
            }
        }

    suspend fun setBrameNia(enabled: Boolean, apiValue: String): DataResult<ResultError, Unit> =
        panelRepository.observePanel().first().let { panel ->
            if (panel !is DataResult.Success) return DataResult.Failure(ResultError.NoPanelSet)
            withContext(commandRepository.api.ioDispatcher) {
                setBrameNiaCommand(commandRepository, enabled, panel.value.panelId, apiValue)
            }
        }
}
