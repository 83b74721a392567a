/*
 * Drives the home-screen security status widget. onUpdate redraws every placed instance from
 * stored widget state and login, then enqueues a throttled periodic refresh. StatusWidgetUpdater
 * picks a loading, error, logged-off or full status view, in that order. It wires taps to an
 * arming dialog activity, to the start screen, or to a CODE_ENTERED broadcast back to this
 * provider. onReceive turns that broadcast into quick-arm background work through sendBrameNia,
 * and turns the retry tap into a manual status refresh.
 */
package com.selvozo.widgets

import com.selvozo.R
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.View
import android.widget.RemoteViews
import androidx.work.ExistingWorkPolicy
import androidx.work.workDataOf
import app.widget.getStatusIcon
import app.widget.StatusWidgetProviderBase
import app.widget.WidgetViewUpdater
import com.selvozo.authentication.data.model.CredentialsModel
import com.selvozo.data.widget.dto.WidgetStateDto
import com.selvozo.models.InstallationStatus
import com.selvozo.models.arming.ArmingEvent
import com.selvozo.tc.ui.home.panel.arming.statusTextRes
import com.selvozo.ui.WidgetWorker
import com.selvozo.ui.model.StatusWidgetModel
import com.selvozo.ui.start.StartActivity
import app.datetime.LocalDateFormatter
import kotlinx.coroutines.flow.StateFlow
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.ZonedDateTime
import java.util.Date
import java.util.Locale
import localization.StringProvider
import app.localstore.RealTranslationService
import logging.Logger as Logger2
import app.di.TimeConstants
import widget.WidgetStore

/**
 * Implementation of App Widget functionality.
 */
class StatusWidgetProvider : StatusWidgetProviderBase() {

    /**
     * These must be assigned before onUpdate or onReceive run; reading them while unset throws
     * UninitializedPropertyAccessException.
     */
    lateinit var translationService: RealTranslationService
    lateinit var widgetStateService: WidgetStore
    lateinit var credentials: StateFlow<CredentialsModel>

    companion object {
        // Every pending intent built in this file uses these flags; on Android S and newer they
        // are immutable, so fill-in intents cannot change them.
        val pendingIntentFlags =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            } else {
                PendingIntent.FLAG_UPDATE_CURRENT
            }
    }

    object StatusWidgetUpdater {

        /**
         * Returns every placed instance of this provider, looked up fresh on each call.
         */
        fun getWidgetIds(context: Context): IntArray {
            val widgetManager = AppWidgetManager.getInstance(context)
            val componentName = ComponentName(context, StatusWidgetProvider::class.java)
            return widgetManager.getAppWidgetIds(componentName)
        }

        /**
         * Sends a command to arm the panel immediately without the activity having to be opened
         */
        fun sendBrameNia(context: Context, panelId: String, armingEvent: ArmingEvent, translate: StringProvider) {
            // Loading is shown on all widgets before the work runs, so the tap gets immediate
            // feedback. The event travels by its numeric id, and the work name is fixed, so every
            // quick arm goes under the same name.
            val ids = getWidgetIds(context)
            WidgetViewUpdater.showLoading(context, ids, translate)
            val data = workDataOf(
                "ACTION" to "ACTION_QUICK_ARM",
                "EXTRA_ARM_COMMAND_HELPER_EVENT_ID" to armingEvent.id,
                "EXTRA_ARM_COMMAND_HELPER_PANEL_ID" to panelId
            )
            WidgetWorker.Scheduler.enqueueReplacing(context, "ACTION_QUICK_ARM", data)
        }

        /**
         * Entry point to the widget update function that decides what to show.
         */
        fun updateWidgets(
            context: Context,
            state: WidgetStateDto,
            loggedIn: Boolean,
            translate: StringProvider
        ) {
            // All flags, names and the panel id below come from this model; panelId is read once
            // and reused by every arming intent.
            val model = StatusWidgetModel.from(state, loggedIn)
            val ids = getWidgetIds(context)

            val panelId = model.panelId

            // Unlike the plug widget, the error check comes before the login check, so a stored
            // error is shown even to a logged-out user.
            if (model.isLoadingPanel) {
                WidgetViewUpdater.showLoading(context, ids, translate)
                return
            }

            model.errorMessageKey?.let { key ->
                val errorText = translate.getStringByName(key)
                val errorView = RemoteViews(context.packageName, R.layout.load_error_remote_views).also {
                    val intent = Intent(context, StatusWidgetProvider::class.java).apply {
                        action = "com.selvozo.intent.action.ACTION_STATUS_MANUAL_REFRESH"
                    }
                    // Retry broadcasts back to this provider, where onReceive enqueues
                    // ACTION_MANUAL_STATUS_REFRESH.
                    val pendingIntent = PendingIntent.getBroadcast(context, 0, intent, pendingIntentFlags)

                    it.setOnClickPendingIntent(R.id.layout_retry, pendingIntent)
                    it.setTextViewText(R.id.errormessage_textview, errorText)
                }

                WidgetViewUpdater.pushViews(context, errorView, ids)
                return
            }

            if (!model.isLoggedIn) {
                WidgetViewUpdater.showLoggedOff(context, ids, translate)
                return
            }

            val views = RemoteViews(context.packageName, R.layout.widget_home).also {

                val dateformatter = LocalDateFormatter()

                // Active installations show "<arm status> - <time>"; every other status shows one
                // fixed string for that status.
                val statusTextRes = if (model.installationStatus == InstallationStatus.Active) {
                    val timeString = model.armStatusTime?.let {
                        // A string that fails to parse is logged and replaced by the current date,
                        // which then counts as today, so only the time of day is shown.
                        val parsedDate = try {
                            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).parse(it)
                        } catch (e: ParseException) {
                            Logger2.d(e, "Failed to parse date: $it")
                            Date()
                        }
                        val date = parsedDate ?: Date()
                        // Today is judged by comparing the ISO date of the parsed value with the
                        // formatter's today value; any other day takes the pattern branch below.
                        val isToday = with(LocalDateFormatter) { date.formatIsoDate() } == dateformatter.today

                        if (isToday) {
                            LocalDateFormatter.formatTimeOfDay(it)
                        } else {
                            // English and Swedish share day, short month name and time; Finnish
                            // uses numeric day.month; all other languages put a dot between day
                            // and month name.
                            when (dateformatter.locale.language) {
                                "en" -> dateformatter.formatWithPattern(it, "dd MMM HH:mm")
                                "sv" -> dateformatter.formatWithPattern(it, "dd MMM HH:mm")
                                "fi" -> dateformatter.formatWithPattern(it, "dd.MM HH:mm")
                                else -> dateformatter.formatWithPattern(it, "dd.MMM HH:mm")
                            }
                        }
                    }?: ""

                    // A missing arm status gives an empty string, just as a missing time does, so
                    // either side of the dash can be empty.
                    val arm = model.armStatus?.let { armStatus ->
                        context.getString(armStatus.statusTextRes())
                    }?: ""

                    "$arm - $timeString"
                } else {
                    // Only non-Active statuses reach here; any status not listed, including null,
                    // falls back to the fragment_result_handler string.
                    when (model.installationStatus) {
                        InstallationStatus.Planned -> R.string.status_widget_provider_installation_status_planned
                        InstallationStatus.Working -> R.string.status_widget_provider_installation_status_working
                        InstallationStatus.CanActivate -> R.string.status_widget_provider_installation_status_can_activate
                        else -> R.string.fragment_result_handler
                    }.let {
                        context.getString(it)
                    }
                }

                // INVISIBLE rather than GONE keeps the text's space in the layout while loading,
                // so the view does not shift.
                val statusTextVisibility = if (!model.isLoadingPanelOrStatus) {
                    View.VISIBLE
                } else {
                    View.INVISIBLE
                }

                it.setTextViewText(R.id.widget_status_text, statusTextRes)
                it.setViewVisibility(R.id.widget_status_text, statusTextVisibility)

                // A null panel name is replaced by the add-panel label.
                var panelName = model.panelName

                if (panelName == null) {
                    panelName = translate.getStringById(R.string.global_text_btn_add_panel)
                }

                it.setTextViewText(R.id.widget_status_panelname, panelName)

                // The icon is set only when one exists; the visibility below hides the image both
                // when there is no icon and while loading.
                getStatusIcon(model)?.let { icon ->
                    it.setImageViewResource(R.id.widget_status_image, icon)
                }

                it.setViewVisibility(
                    R.id.widget_status_image,
                    when {
                        getStatusIcon(model) == null -> View.INVISIBLE
                        model.isLoadingPanelOrStatus -> View.INVISIBLE
                        else -> View.VISIBLE
                    }
                )

                // The progress bar is shown exactly while isLoadingPanelOrStatus hides the status
                // text and icon.
                val progressBarPosition = when {
                    model.isLoadingPanelOrStatus -> View.VISIBLE
                    else -> View.GONE
                }

                it.setViewVisibility(R.id.widget_status_progressbar, progressBarPosition)

                it.setTextViewText(R.id.status_widget_provider_set_text_view_text, translate.getStringById(R.string.sound_level_label_sound_level_model_disabled))
                it.setTextViewText(R.id.status_widget_provider_set_text_view_text_0550, translate.getStringById(R.string.smart_plug_item))

                //Visibility for slider depending on current status
                val isVisibleDisarmSlider = when {
                    model.showDisarmSlider -> View.VISIBLE
                    else -> View.GONE
                }

                val isVisibleArmSlider = when {
                    model.showArmingSlider -> View.VISIBLE
                    else -> View.GONE
                }
                // Each slider is shown or gone from its own model flag, and click wiring is added
                // below only for a visible slider.
                it.setViewVisibility(R.id.status_widget_arm, isVisibleArmSlider)
                it.setViewVisibility(R.id.status_widget_disarm, isVisibleDisarmSlider)

                //action for disarm slider
                if (model.showDisarmSlider) {
                    // Disarm always opens the code dialog with the Disarm event and the panel's
                    // PIN length. NEW_TASK is needed to start an activity from the widget's
                    // non-activity context, and CLEAR_TASK clears any existing task.
                    val intent = WidgetArmDialog.IntentFactory.createIntent(
                        context, panelId, model.pinCodeLength, ArmingEvent.Disarm
                    )
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    val pendingIntent = PendingIntent.getActivity(context, 0, intent, pendingIntentFlags)
                    it.setOnClickPendingIntent(R.id.status_widget_disarm, pendingIntent)
                }

                //action for arm slider
                if (model.showArmingSlider) {
                    val pendingIntent: PendingIntent
                    val length = model.pinCodeLength

                    // The first match wins. Partial arm opens the dialog with no preset event;
                    // usesBrameNia sends the Arm event straight back to this provider with no
                    // dialog; otherwise the dialog opens preset to Arm.
                    pendingIntent = when {
                        model.canPartialArm -> {
                            val intent = WidgetArmDialog.IntentFactory.createIntent(context, panelId, length, null)
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                            PendingIntent.getActivity(context, 0, intent, pendingIntentFlags)
                        }
                        model.usesBrameNia -> {
                            // This intent is handled in onReceive's CODE_ENTERED branch, which
                            // reads these two extras and calls sendBrameNia.
                            val bundle = Intent(context, StatusWidgetProvider::class.java).apply {
                                action = "com.selvozo.intent.action.CODE_ENTERED"
                                putExtra("com.selvozo.intent.extra.ARMING_EVENT_ID", ArmingEvent.Arm.id)
                                putExtra("com.selvozo.intent.extra.ARMING_PANEL_ID", panelId)
                            }
                            PendingIntent.getBroadcast(context, 0, bundle, pendingIntentFlags)
                        }
                        else -> {
                            val intent = WidgetArmDialog.IntentFactory.createIntent(context, panelId, length, ArmingEvent.Arm)
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                            PendingIntent.getActivity(context, 0, intent, pendingIntentFlags)
                        }
                    }
                    it.setOnClickPendingIntent(R.id.status_widget_arm, pendingIntent)
                }

                //opens app UI
                val mainIntent = Intent(context, StartActivity::class.java)
                mainIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                val mainPendingIntent = PendingIntent.getActivity(context, 0, mainIntent, pendingIntentFlags)
                it.setOnClickPendingIntent(R.id.widget_home_layout_root, mainPendingIntent)
            }

            WidgetViewUpdater.pushViews(context, views, ids)
        }
    }

    override fun onUpdate(context: Context?, appWidgetManager: AppWidgetManager?, appWidgetIds: IntArray?) {

        context ?: return
        // Unlike the plug provider, a null id array also stops the update.
        appWidgetIds ?: return

        val widgetState = widgetStateService.state
        val isLoggedIn = credentials.value.userLoggedIn
        StatusWidgetUpdater.updateWidgets(context, widgetState, isLoggedIn, translationService)

        val now = ZonedDateTime.now().toInstant().toEpochMilli()
        val lastRefresh = widgetStateService.getLastRefreshMillis()
        // This uses the same throttle as the plug widget: work is enqueued only when now passes
        // the saved time plus REFRESH_INTERVAL_MILLIS. The new time is saved first, so calls
        // inside the window do nothing.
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

        // Ids are looked up fresh, and nothing is handled when no status widget is placed.
        val ids = StatusWidgetUpdater.getWidgetIds(context)
        widgetStateService.getStatusWidgetIds()

        if (ids.isEmpty()) return

        when (intent.action) {
            "com.selvozo.intent.action.CODE_ENTERED" -> {
                // -1 marks a missing event id; both extras must be present, otherwise the branch
                // does nothing.
                val argumentsEventId = intent.getIntExtra("com.selvozo.intent.extra.ARMING_EVENT_ID", -1)
                val argumentsPanelId = intent.getStringExtra("com.selvozo.intent.extra.ARMING_PANEL_ID")

                if (argumentsEventId != -1 && argumentsPanelId != null) {
                    // Converts the numeric id back into the event that the arm slider's broadcast
                    // carried.
                    val event = ArmingEvent.fromId(argumentsEventId)
                    StatusWidgetUpdater.sendBrameNia(context, argumentsPanelId, event, translationService)
                    return
                }
            }
            "com.selvozo.intent.action.ACTION_STATUS_MANUAL_REFRESH" -> {
                // The work name is fixed, so repeated retries all go under one name.
                val data = workDataOf(
                    "ACTION" to "ACTION_MANUAL_STATUS_REFRESH"
                )
                WidgetWorker.Scheduler.enqueueReplacing(context, "ACTION_MANUAL_STATUS_REFRESH", data)
            }
        }
    }

}
