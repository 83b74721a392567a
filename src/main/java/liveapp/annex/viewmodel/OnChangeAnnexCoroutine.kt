/*
 * Handles a request to arm or disarm the annex. It fetches the panel and stops silently if none
 * comes back. Arming a panel whose isBrameNiaEnabled is set is done here with no PIN code. Every
 * other case, disarming included, becomes an AnnexArmingEvent for the UI to carry out.
 */
package liveapp.annex.viewmodel

import app.panel.usecase.PmsArmingPanelUseCase
import com.selvozo.crow.R
import com.selvozo.crow.home.allefen.annex.model.AnnexArmState
import com.selvozo.crow.home.allefen.annex.model.AnnexArmingEvent
import com.selvozo.crow.home.allefen.annex.model.AnnexDataStatus
import com.selvozo.crow.home.allefen.model.LiveAppError
import com.selvozo.domain.panel.model.ArmingActionModel
import com.selvozo.models.arming.ArmingEvent
import com.selvozo.trackingutils.AnnexEvent
import logging.Logger
import result.Result

internal suspend fun LiveAppAnnexViewModelDelegateImpl.OnChangeAnnexCoroutine(requestedStateArmed: Boolean) {
        // A failed or empty fetch returns with no state change and no event.
        val panel = pmsGetPanelUseCase.fetchPanel(false).getOrNull() ?: return
        // Quick arm the annex directly; otherwise hand the arming event to the UI
        if (requestedStateArmed && panel.isBrameNiaEnabled) {
            val result = pmsArmingPanelUseCase(
                PmsArmingPanelUseCase.Params(
                    armingAction = ArmingActionModel.ARM_ANNEX,
                    pinCode = null,
                )
            )

            when (result) {
                is Result.Success<*> -> {
                    // On success the annex shows Armed at once, then panels are synced; the
                    // tracking event is sent through onError.
                    updateAnnexState(
                        status = AnnexDataStatus.Loaded,
                        newState = AnnexArmState.Armed
                    )
                    trackingUtil.onError(AnnexEvent(AnnexEvent.AnnexAction.Armed))
                    armingUseCase.syncPanels()
                }
                is Result.Failure<*> -> {
                    // A null newState keeps the previous arm state while the status goes back to
                    // Loaded. The translated failure message is then emitted as an error event.
                    updateAnnexState(
                        status = AnnexDataStatus.Loaded,
                        newState = null
                    )
                    trackingUtil.onError(AnnexEvent(AnnexEvent.AnnexAction.Error))
                    _errorEvents.emit(
                        LiveAppError.AnnexArmingFailed(
                            message = translationService.getStringById(R.string.panelarmingbox_annex_bramenia_failure)
                        )
                    )
                }
            }
        } else {
            // Carries the panel id and code length with the direction; the event goes on
            // _armingEvents, which loses it if nobody collects.
            val armingEvent = AnnexArmingEvent(
                panel.id,
                panel.codeLength,
                if (requestedStateArmed) ArmingEvent.AnnexArm else ArmingEvent.AnnexDisarm
            )
            _armingEvents.emit(armingEvent)
            Logger.log("Annex emit $armingEvent")
        }
    }
