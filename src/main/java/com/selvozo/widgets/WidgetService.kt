/*
 * Runs home-screen widget actions in the background. The companion's helpers build an intent
 * tagged with an action string and enqueue it under job ID 1000, and onHandleWork sends each
 * action to its handler. Each handler blocks its worker thread with runBlocking on serviceJob
 * while it calls PanelService, then passes the result to Widgets or PlugWidgetProvider so the
 * widgets redraw. Arming ends with a status refresh, and a plug switch clears its loading state
 * later. Cancelling serviceScope on destroy also cancels serviceJob, which the blocking calls use
 * as their parent.
 */
package com.selvozo.widgets

import android.content.Context
import android.content.Intent
import androidx.core.app.JobIntentService
import com.selvozo.Widgets
import com.selvozo.data.commands.CodeCommand
import com.selvozo.services.Login
import com.selvozo.services.PanelService
import com.selvozo.services.TranslationService
import com.selvozo.util.after
import com.selvozo.util.log
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking

@AndroidEntryPoint
class WidgetService : Hilt_WidgetService() {
  private val TAG = "WidgetService"
  private val JOB_ID = 1000
  private val ACTION_PLUG = "com.selvozo.intent.action.WIDGET_PLUG"
  private val ACTION_UPDATE = "com.selvozo.intent.action.WIDGET_UPDATE"
  private val ACTION_UPDATE_STATUS = "com.selvozo.intent.action.WIDGET_UPDATE_STATUS"
  /**
   * These extra keys and the action strings above are repeated as literals in the companion, so a
   * change to one must be made to both.
   */
  private val EXTRA_PLUG_ID = "com.selvozo.intent.extra.PLUG_ID"
  private val EXTRA_PLUG_ON_OFF = "com.selvozo.intent.extra.TURN_ON_OFF"
  private val ACTION_ARM = "com.selvozo.intent.action.WIDGET_ARM"
  private val EXTRA_ARM_COMMAND = "com.selvozo.intent.extra.ARM_COMMAND"
  @Inject
  lateinit var panelService: PanelService
  @Inject
  lateinit var translationService: TranslationService
  @Inject
  lateinit var login: Login

  val serviceJob = Job()
  val serviceScope = CoroutineScope(Dispatchers.IO + serviceJob)

  override fun onDestroy() {
    super.onDestroy()
    serviceScope.cancel()
  }

  /**
   * Called on the JobIntentService worker thread, so the runBlocking calls below do not block the
   * main thread. An unknown action does nothing, a missing plug ID becomes "" and a missing on/off
   * flag means off.
   */
  override fun onHandleWork(intent: Intent) {
    log(TAG, "onHandleWork ${intent.action}")
    when (intent.action) {
      ACTION_UPDATE -> doSystemUpdate()
      ACTION_UPDATE_STATUS -> doStatusUpdate()
      ACTION_PLUG -> switchPlug(
        intent.getStringExtra(EXTRA_PLUG_ID) ?: "",
        intent.getBooleanExtra(EXTRA_PLUG_ON_OFF, false)
      )
      // A missing extra casts to null, which arm ignores.
      ACTION_ARM -> arm(intent.getSerializableExtra(EXTRA_ARM_COMMAND) as CodeCommand?)
    }
  }

  private fun arm(command: CodeCommand?) {
    if(command == null) return
    log(TAG, "arming $command")
    // The status is read only after changeStatus returns, so the refreshed widgets show the new
    // arm state.
    runBlocking(serviceJob) {
      panelService.changeStatus(command)
      log(TAG, "done arming $command")
      doStatusUpdate()
    }
  }

  private fun doStatusUpdate() {
    log(TAG, "doStatusUpdate")
      runBlocking(serviceJob) {
      val status = panelService.getPanelStatus()
      log(TAG, "got status")
      Widgets.gotStatus(applicationContext, status, login, translationService)
      log(TAG, "did broadcast status")
    }
  }

  private fun doSystemUpdate() {
    log(TAG, "doSystemUpdate")
    // Widgets of both kinds are put into the loading state before the panel fetch starts.
    val widgetIds = PlugWidgetProvider.getWidgetIds(applicationContext) +
        StatusWidgetProvider.getWidgetIds(applicationContext)
    WidgetHelper.setLoading(applicationContext, widgetIds)
    runBlocking(serviceJob) {
      val result = panelService.getPanel()
      log(TAG, "got result")
      Widgets.gotPanel(applicationContext, login, translationService, result)
      log(TAG, "did broadcast result")
    }
  }

  private fun switchPlug(plugId: String, onOff: Boolean) {
    log(TAG, "switch $plugId $onOff")
    // The timer starts only after the on or off call returns, so loading lasts for the request
    // plus three seconds.
    runBlocking(serviceJob) {
      if (onOff) panelService.turnOn(plugId)
      else panelService.turnOff(plugId)
    }
    // remove loading state after 3 s
    after(3000) {
      PlugWidgetProvider.clearLoading(applicationContext, plugId, translationService)
    }
  }

  companion object {
    fun changePlugState(context: Context, plugId: String, onOff: Boolean) {
      val work = Intent("com.selvozo.intent.action.WIDGET_PLUG")
      work.putExtra("com.selvozo.intent.extra.PLUG_ID", plugId)
      work.putExtra("com.selvozo.intent.extra.TURN_ON_OFF", onOff)
      enqueueWork(context, work)
    }

    fun changeStatus(context: Context, command: CodeCommand) {
      val work = Intent("com.selvozo.intent.action.WIDGET_ARM")
      work.putExtra("com.selvozo.intent.extra.ARM_COMMAND", command)
      enqueueWork(context, work)
    }

    fun updatePanel(context: Context) {
      enqueueWork(context, Intent("com.selvozo.intent.action.WIDGET_UPDATE"))
    }

    fun updateStatus(context: Context) {
      enqueueWork(context, Intent("com.selvozo.intent.action.WIDGET_UPDATE_STATUS"))
    }

    /**
     * Every request uses job ID 1000, matching JOB_ID, because JobIntentService expects one ID per
     * service class.
     */
    private fun enqueueWork(context: Context, work: Intent) {
      JobIntentService.enqueueWork(context, WidgetService::class.java, 1000, work)
    }
  }
}
