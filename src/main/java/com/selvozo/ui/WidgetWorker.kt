/*
 * Runs home-screen widget jobs in the background through WorkManager, picking the job from the
 * ACTION string in the work input. Each job writes loading flags, results or error keys into
 * WidgetStore, then tells WidgetActions to redraw from that stored state. The jobs refresh the
 * panel, its arming status and smart plugs, switch a plug on or off, or send an arming command.
 * The nested Scheduler enqueues the requested run under a unique name and also queues a delayed
 * follow-up run.
 */
package com.selvozo.ui

import android.content.Context
import android.widget.Toast
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import app.panel.usecase.PmsArmingPanelUseCase
import app.panel.usecase.PmsGetPanelUseCase
import app.panel.mapping.PanelMapper
import app.panel.usecase.PmsSyncUseCase as GetPanelStatusUseCase
import app.evdavo.GetEvdaVoStatusUseCase
import app.evdavo.GetEvdaVoStatusCoroutine
import app.evdavo.TurnOffSmartPlugUseCase
import app.evdavo.TurnOnSmartPlugUseCase
import app.ui.widget.WidgetActions
import widget.WidgetStore
import result.Result as ApiResult
import com.selvozo.authentication.data.model.CredentialsModel
import com.selvozo.domain.panel.model.ArmingActionModel
import com.selvozo.models.PanelStatusDto
import com.selvozo.models.arming.ArmingEvent
import com.selvozo.models.evdavo.SmartPlugStatus
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext
import localization.StringProvider
import app.di.TimeConstants

/**
 * All collaborators come in through the constructor, so the app's WorkManager setup must use a
 * worker factory that supplies them.
 */
class WidgetWorker(
    private val context: Context,
    workerParameters: WorkerParameters,
    private val widgetStateService: WidgetStore,
    private val pmsGetPanelUseCase: PmsGetPanelUseCase,
    private val pmsGetPanelStatusUseCase: GetPanelStatusUseCase,
    private val pmsArmingPanelUseCase: PmsArmingPanelUseCase,
    private val getEvdaVoStatusUseCase: GetEvdaVoStatusUseCase,
    private val turnOffSmartPlugUseCase: TurnOffSmartPlugUseCase,
    private val turnOnSmartPlugUseCase: TurnOnSmartPlugUseCase,
    private val widgetUIUpdater: WidgetActions,
    private val translate: StringProvider,
    private val credentials: StateFlow<CredentialsModel>
) : CoroutineWorker(context, workerParameters) {
    /**
     * Holds the resource entry name rather than the text. It is stored in widget state as an error
     * key and turned into text through StringProvider only when a toast is shown.
     */
    private val errorMessageKey = context.resources.getResourceEntryName(R.string.common_error_unknown_exception)

    override suspend fun doWork(): Result {
        // When logged out, only onFinish runs and nothing is fetched. Success is returned so
        // WorkManager does not retry.
        if (!credentials.value.userLoggedIn) {
            widgetUIUpdater.onFinish()
            return Result.success()
        }

        // No ACTION means success with no work done. The delayed follow-up request built in
        // Scheduler carries no input data, so that run ends here.
        val action = inputData.getString("ACTION") ?: return Result.success()

        // An unknown action matches no branch and still ends in success.
        when (action) {
            "ACTION_UPDATE_ALL", "ACTION_MANUAL_STATUS_REFRESH", "ACTION_MANUAL_SMARTPLUG_REFRESH", "PERIODIC_UPDATE" -> updateAll()
            "ACTION_UPDATE_PANEL_STATUS" -> updatePanelStatus()
            "REQUEST_EVDAVO_IN_BACKGROUND" -> loadEvdaVo(false)
            "ACTION_PLUG" -> {
                // The panel id is only checked for presence, and the job stops quietly if it is
                // missing. A missing EXTRA_PLUG_ID throws from the !! below.
                inputData.getString("EXTRA_ARM_COMMAND_HELPER_PANEL_ID") ?: return Result.success()
                setSmartPlugState(
                    inputData.getString("EXTRA_PLUG_ID")!!,
                    inputData.getBoolean("EXTRA_PLUG_ON_OFF", false)
                )
            }

            "ACTION_QUICK_ARM" -> {
                // A value of -1 stands for a missing event id. Work runs only when both the event
                // id and the panel id are present.
                val widgetActionEventId = inputData.getInt("EXTRA_ARM_COMMAND_HELPER_EVENT_ID", -1)
                val panelId = inputData.getString("EXTRA_ARM_COMMAND_HELPER_PANEL_ID")

                if (widgetActionEventId != -1 && null != panelId) {
                    val event = ArmingEvent.fromId(widgetActionEventId)

                    // The status is marked as loading and redrawn before the arming call, so the
                    // widget shows progress while it waits.
                    widgetStateService.setPanelStatusLoading()
                    widgetUIUpdater.onFailure()

                    // Each arming event maps to exactly one ArmingActionModel, and the when covers
                    // all five without an else.
                    val action = when (event) {
                        ArmingEvent.Arm -> ArmingActionModel.ARM_FULL
                        ArmingEvent.ArmPartial -> ArmingActionModel.ARM_PARTIAL
                        ArmingEvent.Disarm -> ArmingActionModel.DISARM
                        ArmingEvent.AnnexArm -> ArmingActionModel.ARM_ANNEX
                        ArmingEvent.AnnexDisarm -> ArmingActionModel.DISARM_ANNEX
                    }
                    // The arming result is not inspected, and the worker reports success whatever
                    // it returns.
                    pmsArmingPanelUseCase(PmsArmingPanelUseCase.Params(action, null))
                }
            }
        }
        return Result.success()
    }

    private suspend fun updateAll() {
        // All three loading flags are raised before anything is fetched. That is why loadEvdaVo is
        // called with false later and does not set its flag again.
        widgetStateService.setPanelStatusLoading()
        widgetStateService.setPanelLoading()
        widgetStateService.setEvdaVoLoading(true)
        widgetUIUpdater.onFailure()
        hideLoading()
        // The panel (which clears its loading flag through the widget listener), then its status, then
        // smart plugs, one after the other on the IO dispatcher.
        withContext(Dispatchers.IO) {
            pmsGetPanelUseCase.fetchPanel(true)
            updatePanelStatus()
            loadEvdaVo(false)
        }
    }

    private suspend fun updatePanelStatus() {
        // On success the response becomes a PanelStatusDto that is saved with no error key. On
        // failure an empty DTO is saved with the error key.
        val panelStatusResult = pmsGetPanelStatusUseCase()

        when (panelStatusResult) {
            is ApiResult.Success -> {
                // If panelTime is null, both time fields become the text "null" and the offset is
                // null. The offset is in minutes: +02:00 gives 7200 seconds, divided by 60 it is
                // 120.
                panelStatusResult.value.let { panelStatus ->
                    PanelStatusDto(
                        isOnline = panelStatus.isOnline,
                        status = PanelMapper.toArmStatus(panelStatus.alarmStatus),
                        annexStatus = PanelMapper.toArmStatus(panelStatus.annexStatus),
                        statusTime = panelStatus.panelTime?.localDateTime?.format(DateTimeFormatter.ISO_LOCAL_DATE_TIME).toString(),
                        statusTimeUtc = panelStatus.panelTime?.toOffsetDateTime2().toString(),
                        null,
                        panelTimeZoneOffset = panelStatus.panelTime?.toOffsetDateTime2()?.offset?.totalSeconds?.div(60)
                    ).also { dto -> widgetStateService.savePanelStatus(dto, null) }
                }
            }

            is ApiResult.Failure -> {
                widgetStateService.savePanelStatus(PanelStatusDto(), errorMessageKey)
            }
        }

        // The redraw runs for both outcomes, so a failure shows up on the widget as well.
        widgetUIUpdater.onFailure()
    }

    /**
     * With isRefreshOnly true, the method raises the loading flag and redraws itself. Every caller
     * shown passes false and relies on flags set earlier.
     */
    private suspend fun loadEvdaVo(isRefreshOnly: Boolean) {
        if(isRefreshOnly) widgetStateService.setEvdaVoLoading(true).also { hideLoading() }

        when(val result = getEvdaVoStatusUseCase.GetEvdaVoStatusCoroutine()) {
            is ApiResult.Failure -> widgetStateService.updateEvdaVo(errorMessageKey, emptyList())
            is ApiResult.Success -> widgetStateService.updateEvdaVo(null, result.value)
        }

        hideLoading()
    }

    /**
     * This is the shared redraw step. It is called after loading flags change and after results
     * are stored.
     */
    private fun hideLoading() {
        widgetUIUpdater.onStart()
    }

    private suspend fun setSmartPlugState(plugId: String, shouldBeOn: Boolean) {
        // Only this plug is marked as loading, so the other plugs on the widget stay usable.
        widgetStateService.setSmartPlugLoading(plugId)
        hideLoading()
        val plugControlledResult =
            if (!shouldBeOn) turnOffSmartPlugUseCase(plugId)
            else turnOnSmartPlugUseCase(plugId)

        when (plugControlledResult) {
            is ApiResult.Failure -> {
                widgetStateService.setSmartPlugError(plugId, errorMessageKey)
                val message = translate.getStringByKey(errorMessageKey)
                // The toast is shown on the main dispatcher because Toast needs a thread with a
                // Looper, while the worker runs off the main thread.
                withContext(Dispatchers.Main) {
                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
                }
            }

            is ApiResult.Success -> {
                val status = if (shouldBeOn) SmartPlugStatus.ON else SmartPlugStatus.OFF
                // One now() value feeds both the local and the offset timestamp, so the two always
                // describe the same instant.
                val now = OffsetDateTime.now()
                widgetStateService.updateSmartPlugStatus(
                    plugId,
                    status,
                    now.toLocalDateTime(),
                    now
                )
            }
        }
        
        hideLoading()
    }

    object Scheduler {
        /**
         * The requested run is enqueued first, under uniqueWorkName and the given policy. A second
         * request without input data then goes under a fixed name with KEEP, so repeated calls do
         * not push its delay back.
         */
        fun enqueueWork(context: Context, uniqueWorkName: String, inputData: Data, policy: ExistingWorkPolicy) {
                OneTimeWorkRequestBuilder<WidgetWorker>()
                    .setInputData(inputData)
                    .build()
                    .let { workRequest ->
                        WorkManager.getInstance(context)
                            .beginUniqueWork(uniqueWorkName, policy, workRequest)
                            .enqueue()
                    }

                // Delayed follow-up run; KEEP leaves an already pending one in place.
                TimeConstants.PERIODIC_WIDGET_UPDATE_INTERVAL.let { (interval, timeUnit) ->
                    if (timeUnit.toMillis(interval) < Long.MAX_VALUE - System.currentTimeMillis()) {
                        OneTimeWorkRequestBuilder<WidgetWorker>()
                            .setInitialDelay(interval, timeUnit)
                            .build()
                            .let { workRequest ->
                                WorkManager.getInstance(context)
                                    .beginUniqueWork("avoid_glitch_hack", ExistingWorkPolicy.KEEP, workRequest)
                                    .enqueue()
                            }
                    } else {
                        // Throwing here happens after the first request is already enqueued, so
                        // that request still runs.
                        throw IllegalArgumentException("The given initial delay is too large and will cause an overflow!")
                    }
                }
        }

        fun enqueueReplacing(context: Context, uniqueWorkName: String, data: Data) {
            // REPLACE cancels any unfinished work under the same name and runs this request in its
            // place.
            enqueueWork(context, uniqueWorkName, data, ExistingWorkPolicy.REPLACE)
        }
    }
}
