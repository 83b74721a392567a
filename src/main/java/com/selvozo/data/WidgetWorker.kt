/*
 * Runs widget refreshes in the background through WorkManager. The companion enqueues one-time
 * requests that carry an ACTION string, and doWork dispatches on that string to refresh the panel
 * status or the smart plug list, switch a plug, or send a quick arm event. Each path first writes
 * loading, result or error state into widgetStateService and then calls widgetUIUpdater, so the
 * widgets redraw from that state. Each enqueueWork call also schedules a delayed request with no
 * input; it reaches doWork with a null action, so it only runs the login check. Failed repository
 * calls store defaultErrorMessageKey rather than ending the work.
 */
package com.selvozo.data

import android.content.Context
import android.widget.Toast
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import arming.ArmPanelEventUseCase
import com.selvozo.authentication.data.model.CredentialsModel
import com.selvozo.models.Login
import com.selvozo.models.PanelStatus
import com.selvozo.models.evdavo.SmartPlugStatus as SmartplugStatus
import com.selvozo.models.arming.ArmingEvent
import com.selvozo.sectoralarm.R
import java.time.OffsetDateTime
import java.time.ZonedDateTime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.selvozo.repository.PanelRepository
import arrow.core.Either
import scheduling.glitchHackDelay
import scheduling.widgetUpdateIntervalMillis
import com.selvozo.services.TranslationService
import kotlinx.coroutines.flow.StateFlow
import widgetstate.WidgetStateService
import widgetui.WidgetUIUpdater

class WidgetWorker(
    private val context: Context,
  workerParameters: WorkerParameters,
  private val widgetStateService: WidgetStateService,
  private val panelRepository: PanelRepository,
  private val login: Login,
  private val widgetUIUpdater: WidgetUIUpdater,
  private val translate: TranslationService,
  private val credentials: StateFlow<CredentialsModel>,
  private val armPanelEventUseCase: ArmPanelEventUseCase,
) : CoroutineWorker(context, workerParameters) {

  /**
   * This holds the resource entry name of the generic error string, not its text. It is stored in
   * widget state as an error key and is translated through TranslationService only when a toast is
   * shown.
   */
  private val defaultErrorMessageKey = context.resources.getResourceEntryName(
    R.string.oops_something_wrong
  )

  companion object {
    private const val ACTION = "ACTION"
    private const val ACTION_UPDATE_ALL = "ACTION_UPDATE_ALL"
    private const val ACTION_PLUG = "ACTION_PLUG"
    private const val ACTION_MANUAL_SMARTPLUG_REFRESH = "ACTION_MANUAL_SMARTPLUG_REFRESH"
    private const val ACTION_MANUAL_STATUS_REFRESH = "ACTION_MANUAL_STATUS_REFRESH"
    private const val REQUEST_EVDAVO_IN_BACKGROUND = "REQUEST_EVDAVO_IN_BACKGROUND"
    private const val PERIODIC_UPDATE = "PERIODIC_UPDATE"
    private const val AVOID_GLITCH_HACK = "avoid_glitch_hack"
    private const val ACTION_UPDATE_PANEL_STATUS = "ACTION_UPDATE_PANEL_STATUS"
    private const val ACTION_QUICK_ARM = "ACTION_QUICK_ARM"
    private const val EXTRA_ARM_COMMAND_HELPER_EVENT_ID = "EXTRA_ARM_COMMAND_HELPER_EVENT_ID"
    private const val EXTRA_ARM_COMMAND_HELPER_PANEL_ID = "EXTRA_ARM_COMMAND_HELPER_PANEL_ID"
    const val EXTRA_PLUG_ID = "EXTRA_PLUG_ID"
    const val EXTRA_PLUG_ON_OFF = "EXTRA_PLUG_ON_OFF"

    /**
     * Enqueues a periodic update only if more than [widgetUpdateIntervalMillis] milliseconds
     * have elapsed since the last update. The KEEP policy prevents duplicated work.
     */
    fun enqueuePeriodicUpdate(context: Context, widgetStateService: WidgetStateService) {

      val now = ZonedDateTime.now().toInstant().toEpochMilli()
      val lastUpdateTime = widgetStateService.getLastUpdateTime()

      // This throttles updates. For example, with an interval of 900000 ms and a last update at
      // 1000, work is enqueued only once now passes 901000.
      if (now > lastUpdateTime + widgetUpdateIntervalMillis) {
        // The timestamp is saved before enqueueing, so any further call within the next interval
        // does nothing.
        widgetStateService.setLastUpdateTime(now)

        val data: Data = workDataOf(ACTION to PERIODIC_UPDATE)
        
        enqueueWork(context, PERIODIC_UPDATE, data, ExistingWorkPolicy.KEEP)
      }
    }

    // Enqueues the given request as unique work under name with the caller's policy. It then adds
    // a delayed request that, under KEEP, is not added again while one with that name is still
    // pending or running.
    fun enqueueWork(
      context: Context,
      name: String,
      workData: Data,
      policy: ExistingWorkPolicy
    ) {
      WorkManager.getInstance(context).enqueueUniqueWork(
        name,
        policy,
        listOf(OneTimeWorkRequestBuilder<WidgetWorker>().setInputData(workData).build())
      )

      // A delayed request without input, kept unique under its own name
      WorkManager.getInstance(context).enqueueUniqueWork(
        AVOID_GLITCH_HACK,
        ExistingWorkPolicy.KEEP,
        listOf(
          OneTimeWorkRequestBuilder<WidgetWorker>()
            .setInitialDelay(glitchHackDelay.first, glitchHackDelay.second)
            .build()
        )
      )
    }
  }

  /**
   * Both widget kinds are drawn in their loading state before any network call. finishUpdate
   * redraws the smart plug widgets and updatePanelWidgets redraws the panel widgets.
   */
  private suspend fun refreshPanel() {
    widgetStateService.setPanelLoading()
    widgetStateService.startRefresh()
    widgetStateService.setEvdavoLoading(true)
    widgetUIUpdater.updatePanelWidgets()
    finishUpdate()

    // The panel id is read when the refresh starts. If it is null, getPanelStatus falls back to
    // login.panelId again.
    val panelId = login.panelId
    // Panel status is fetched before evdavo, one after the other, off the main thread.
    withContext(Dispatchers.IO) {
      getPanelStatus(panelId)
      // The argument is false because the loading flag and the redraw were already done above.
      refreshSmartplugStatuses(false)
    }
  }

  /**
   * A null panelId means login.panelId is used, which is what ACTION_UPDATE_PANEL_STATUS relies
   * on. On failure, an empty PanelStatus is stored together with the error key, and the panel
   * widgets are redrawn in either case.
   */
  private suspend fun getPanelStatus(panelId: String?) {

    val result = panelRepository.getPanelStatus(panelId ?: login.panelId)
    if (result is Either.Right) {
      widgetStateService.setPanelStatus(result.value, null)
    } else if (result is Either.Left) {
      widgetStateService.setPanelStatus(PanelStatus(), defaultErrorMessageKey)
    } else {
      throw NoWhenBranchMatchedException()
    }

    widgetUIUpdater.updatePanelWidgets()
  }

  /**
   * With forceFullRefresh, the loading flag is set and the widgets are redrawn before fetching;
   * both callers in this class pass false. On failure, an empty plug list is stored with the error
   * key.
   */
  private suspend fun refreshSmartplugStatuses(forceFullRefresh: Boolean) {

    if (forceFullRefresh) {
      widgetStateService.setEvdavoLoading(true)
      finishUpdate()
    }

    val result = panelRepository.getEvdavo()
    if (result is Either.Right) {
      widgetStateService.setEvdavo(null, result.value)
    } else if (result is Either.Left) {
      widgetStateService.setEvdavo(defaultErrorMessageKey, listOf())
    } else {
      throw NoWhenBranchMatchedException()
    }

    finishUpdate()
  }

  /**
   * Redraws only the smart plug widgets; the panel widgets go through updatePanelWidgets instead.
   */
  private fun finishUpdate() {
    widgetUIUpdater.updateSmartplugWidgets()
  }

  /**
   * Marks the plug as switching and redraws, then sends the on or off command. On success, the
   * requested state is stored locally without refetching the plug list. It is stamped with a time
   * taken after the repository call returns. On failure, the plug gets the error key and a short
   * toast shows the translated message.
   */
  private suspend fun switchSmartplug(plugId: String, on: Boolean) {
    widgetStateService.setSmartplugSwitching(plugId)
    finishUpdate()

    val result = if (on) {
      panelRepository.turnOnSmartplug(plugId)
    } else {
      panelRepository.turnOffSmartplug(plugId)
    }

    if (result is Either.Right) {
      val requestSentAt = OffsetDateTime.now()

      widgetStateService.setSmartplugStatus(
        plugID = plugId,
        newStatus = if (on) SmartplugStatus.ON else SmartplugStatus.OFF,
        updatedAt = requestSentAt.toLocalDateTime(),
        requestSentAt = requestSentAt
      )

    } else if (result is Either.Left) {
      widgetStateService.setSmartplugError(plugId, defaultErrorMessageKey)

      val message = translate.get(defaultErrorMessageKey)
      // The toast must be created on the main thread, while CoroutineWorker runs doWork on a
      // background dispatcher by default.
      withContext(Dispatchers.Main) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
      }

    } else {
      throw NoWhenBranchMatchedException()
    }

    finishUpdate()

  }

  /**
   * The login check runs before dispatch, so any request, including the delayed one without input,
   * shows the logged-out widget state when no user is logged in. A null or unknown action matches
   * no branch and simply returns success.
   */
  override suspend fun doWork(): Result {

    // Widgets are only refreshed while a user is logged in
    if (!credentials.value.userLoggedIn) {
      widgetUIUpdater.showLoggedOut()
      return Result.success()
    }


    when (inputData.getString(ACTION)) {

      ACTION_UPDATE_ALL,
      PERIODIC_UPDATE -> refreshPanel()

      // Manual refreshes of either kind run the same full refresh as periodic updates.
      ACTION_MANUAL_STATUS_REFRESH,
      ACTION_MANUAL_SMARTPLUG_REFRESH -> refreshPanel()

      REQUEST_EVDAVO_IN_BACKGROUND -> refreshSmartplugStatuses(false)

      ACTION_PLUG -> switchSmartplug(
        plugId = inputData.getString(EXTRA_PLUG_ID)!!,
        on = inputData.getBoolean(EXTRA_PLUG_ON_OFF, false)
      )

      ACTION_UPDATE_PANEL_STATUS -> getPanelStatus(null)

      ACTION_QUICK_ARM -> {
        // -1 marks a missing event id. Arming is skipped unless both the event id and the panel id
        // are present, and in that case nothing is redrawn.
        val eventId = inputData.getInt(EXTRA_ARM_COMMAND_HELPER_EVENT_ID, -1)
        val panelId = inputData.getString(EXTRA_ARM_COMMAND_HELPER_PANEL_ID)

        if (eventId != -1 && panelId != null) {
          val armingState = ArmingEvent.fromId(eventId)

          widgetStateService.setPanelLoading()
          widgetUIUpdater.updatePanelWidgets()

          // Only the loading state is written here; no status refresh or redraw follows the arm
          // call within this worker.
          armPanelEventUseCase(ArmPanelEventUseCase.Params(panelId, "", armingState))
        }
      }


    }

    return Result.success()
  }
}
