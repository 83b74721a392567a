/*
 * Drives a home-screen widget that lists smart plugs. onUpdate redraws every placed instance from
 * the stored widget state and login flag, then enqueues a throttled periodic background refresh.
 * onReceive stores the current widget ids and turns plug-toggle and manual-refresh broadcasts into
 * named background work. PlugWidgetUpdater picks one of four views in a fixed order (loading,
 * logged off, error, or the plug list), and the list rows come from the adapter service wired in
 * through setRemoteAdapter. The refresh buttons built here broadcast back to this provider, so
 * their taps arrive in onReceive.
 */
package com.selvozo.widgets

import com.selvozo.R
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View
import android.widget.RemoteViews
import androidx.work.ExistingWorkPolicy
import androidx.work.workDataOf
import app.widget.AppWidgetProviderBase
import app.widget.WidgetViewUpdater
import com.selvozo.authentication.data.model.CredentialsModel
import com.selvozo.data.widget.dto.WidgetStateDto
import com.selvozo.ui.WidgetWorker
import com.selvozo.ui.model.PlugWidgetModel
import kotlinx.coroutines.flow.StateFlow
import java.time.ZonedDateTime
import java.util.UUID
import app.localstore.RealTranslationService
import app.di.TimeConstants
import widget.WidgetStore

/**
 * Implementation of App Widget functionality.
 */
class PlugWidgetProvider : AppWidgetProviderBase() {

    /**
     * These must be assigned before onUpdate or onReceive run; reading any of them while unset
     * throws UninitializedPropertyAccessException.
     */
    lateinit var translationService: RealTranslationService
    lateinit var widgetStateService: WidgetStore
    lateinit var credentials: StateFlow<CredentialsModel>

    companion object {
        // These flags are used only for the list's click template below. On Android S and newer
        // the template must be mutable so each row's fill-in intent can add its extras; older
        // versions take FLAG_UPDATE_CURRENT alone.
        val pendingIntentFlags =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
            } else {
                PendingIntent.FLAG_UPDATE_CURRENT
            }
    }

    override fun onUpdate(context: Context?, appWidgetManager: AppWidgetManager?, appWidgetIds: IntArray?) {

        context ?: return
        // Widgets are redrawn from the state already stored, before any background refresh is
        // asked for.
        val widgetState = widgetStateService.state
        val isLoggedIn = credentials.value.userLoggedIn
        PlugWidgetUpdater.updateWidgets(context, widgetState, isLoggedIn, translationService)

        val now = ZonedDateTime.now().toInstant().toEpochMilli()
        val lastRefresh = widgetStateService.getLastRefreshMillis()
        // This is a throttle: with a last refresh at 1000 ms and interval I, work is enqueued only
        // once now exceeds 1000 + I. The timestamp is saved before enqueueing, so later calls
        // inside the window skip it, and KEEP is passed so an already queued PERIODIC_UPDATE stays
        // in place.
        if (now > lastRefresh + TimeConstants.REFRESH_INTERVAL_MILLIS) {
            widgetStateService.saveLastRefreshMillis(now)

            val data = workDataOf(
                "ACTION" to "PERIODIC_UPDATE"
            )
            WidgetWorker.Scheduler.enqueueWork(context, "PERIODIC_UPDATE", data, ExistingWorkPolicy.KEEP)
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)

        val widgetManager = AppWidgetManager.getInstance(context)
        val componentName = ComponentName(context, PlugWidgetProvider::class.java)
        val ids = widgetManager.getAppWidgetIds(componentName)
        // The id list is stored on every broadcast, before the empty check, so an empty array is
        // saved as well once the last widget is removed.
        widgetStateService.saveSmartPlugWidgetIds(ids)

        if (ids.isEmpty()) return

        when (intent.action) {
            "ACTION_PLUG" -> {
                // A missing plug id becomes an empty string and a missing on/off flag becomes
                // false; the panel id is null when no panel is stored.
                val data = workDataOf(
                    "ACTION" to "ACTION_PLUG",
                    "EXTRA_PLUG_ID" to (intent.getStringExtra("EXTRA_PLUG_ID") ?: ""),
                    "EXTRA_PLUG_ON_OFF" to intent.getBooleanExtra("EXTRA_PLUG_ON_OFF", false),
                    "EXTRA_ARM_COMMAND_HELPER_PANEL_ID" to widgetStateService.state.panel?.panelId
                )
                // The plug id is part of the work name, so plug p1 yields ACTION_PLUGp1 and
                // commands for different plugs are queued under separate names.
                val workName = "ACTION_PLUG" + (intent.getStringExtra("EXTRA_PLUG_ID") ?: "")
                WidgetWorker.Scheduler.enqueueReplacing(context, workName, data)
            }
            "com.selvozo.intent.action.ACTION_EVDAVO_MANUAL_REFRESH" -> {
                val data = workDataOf(
                    "ACTION" to "ACTION_MANUAL_SMARTPLUG_REFRESH"
                )
                WidgetWorker.Scheduler.enqueueReplacing(context, "ACTION_MANUAL_SMARTPLUG_REFRESH", data)
            }
        }
    }

    object PlugWidgetUpdater {
        /**
         * This function does the actual plug widget update.
         */
        fun updateWidgets(context: Context, widgetState: WidgetStateDto, isLoggedIn: Boolean, translationService: RealTranslationService) {

            // The model combines stored state and login into the loading, error and plug-list
            // flags read below.
            val widgetModel = PlugWidgetModel.from(widgetState, isLoggedIn)

            val manager = AppWidgetManager.getInstance(context)
            val widgetComponent = ComponentName(context, PlugWidgetProvider::class.java)
            val ids = manager.getAppWidgetIds(widgetComponent)

            // Checks run in the order loading, logged off, error, list, and each earlier branch
            // returns, so a loading state is shown even to a logged-off user.
            val loading = widgetModel.isLoading
            if (loading) {
                WidgetViewUpdater.showLoading(context, ids, translationService)
                return
            }

            if (!isLoggedIn) {
                WidgetViewUpdater.showLoggedOff(context, ids, translationService)
                return
            }

            val error = widgetModel.errorMessageKey
            if (error != null) {
                val errorText = translationService.getStringByName(error)

                // The retry tap broadcasts the manual refresh action back to this provider, where
                // onReceive enqueues ACTION_MANUAL_SMARTPLUG_REFRESH.
                val view = RemoteViews(context.packageName, R.layout.load_error_remote_views).also { it ->
                    val intent = Intent(context, PlugWidgetProvider::class.java).apply {
                        action = "com.selvozo.intent.action.ACTION_EVDAVO_MANUAL_REFRESH"
                    }
                    val pendingIntent = PendingIntent.getBroadcast(
                        context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                    )

                    it.setOnClickPendingIntent(R.id.layout_retry, pendingIntent)
                    it.setTextViewText(R.id.errormessage_textview, errorText)
                }

                WidgetViewUpdater.pushViews(context, view, ids)
                return
            }

            // shouldHavePlugsButIsEmpty is tested first, so when both flags hold, the generic
            // error text wins over the no-plugs text.
            val errorMessage = when {
                widgetModel.shouldHavePlugsButIsEmpty -> R.string.widgets_something_wrong
                !widgetModel.hasPlugItems -> R.string.automation_plugs_empty
                else -> null
            }

            val views = RemoteViews(context.packageName, R.layout.widget_plugs_list).also { it ->
                val title = translationService.getStringById(R.string.widget_plugs_title)
                it.setTextViewText(R.id.title_textview, title)

                // setViewVisibility returns Unit, which is never null, so the elvis branch runs
                // only when errorMessage itself is null.
                errorMessage?.let { id ->
                    val empty = translationService.getStringById(id)
                    it.setTextViewText(R.id.empty_textview, empty)
                    it.setViewVisibility(R.id.empty_textview, View.VISIBLE)
                } ?: it.setViewVisibility(R.id.empty_textview, View.GONE)

                val intent = Intent(context, PlugWidgetProvider::class.java).apply {
                    action = "com.selvozo.intent.action.ACTION_EVDAVO_MANUAL_REFRESH"
                }
                val pendingIntent = PendingIntent.getBroadcast(
                    context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )

                it.setOnClickPendingIntent(R.id.layout_refresh, pendingIntent)

                // This template receives each row's fill-in intent; because it targets this
                // provider, row taps arrive in onReceive with whatever action the row fills in.
                val appPlugWidgetIntent = Intent(context, PlugWidgetProvider::class.java)
                val appPlugWidgetPendingIntent = PendingIntent.getBroadcast(
                    context, 0, appPlugWidgetIntent, pendingIntentFlags
                )
                it.setPendingIntentTemplate(R.id.widget_list, appPlugWidgetPendingIntent)

                // The random UUID extra is serialised into the URI below, so the URI differs on
                // every call.
                val servIntent = Intent(context, PlugsWidgetService::class.java).apply {
                    this.putExtra("customExtras", UUID.randomUUID())
                }

                // A unique data URI keeps each adapter intent distinct
                val uri = servIntent.toUri(Intent.URI_INTENT_SCHEME)
                servIntent.data = Uri.parse(uri)

                it.setRemoteAdapter(R.id.widget_list, servIntent)

            }
            // Notifying the list first makes its adapter reload the rows for the same ids the
            // views are then pushed to.
            AppWidgetManager.getInstance(context).notifyAppWidgetViewDataChanged(ids, R.id.widget_list)
            WidgetViewUpdater.pushViews(context, views, ids)
        }
    }

}
