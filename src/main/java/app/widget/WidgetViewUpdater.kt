/*
 * Replaces the whole content of app widgets with one of two fixed screens, loading or logged off.
 * Each show method builds its layout, sets a translated text through StringProvider, attaches a
 * click PendingIntent to the root view and passes the views to pushViews, which applies the same
 * views to every given id. The loading screen's click asks this app's widget providers to update
 * the same ids again; the logged-off screen's click opens StartActivity.
 */
package app.widget

import android.app.PendingIntent
import com.selvozo.crow.R
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.widget.RemoteViews
import com.selvozo.ui.start.StartActivity
import logging.Logger
import localization.StringProvider

/**
 * Widget display updater per state of the installation.
 */

object WidgetViewUpdater {
    /**
     * On Android 12 (API 31) and later a PendingIntent must state its mutability, so
     * FLAG_IMMUTABLE is added there; older versions get only FLAG_UPDATE_CURRENT.
     */
    val pendingIntentFlags =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }

    fun pushViews(context: Context, views: RemoteViews, ids: IntArray) {
        // An empty ids array pushes nothing; otherwise each id is updated and logged in turn.
        ids.forEach { id ->
            AppWidgetManager.getInstance(context)
                .updateAppWidget(id, views)
            Logger.d("Pushed view for widget $id")
        }
    }

    // Loading state indicator.
    fun showLoading(context: Context, ids: IntArray, translate: StringProvider) {
        Logger.d("setLoading appWidgetId=${ids.joinToString()}")
        val views = RemoteViews(
            context.packageName,
            R.layout.appwidget_layout_loading
        )

        views.setTextViewText(
            R.id.appwidget_loading_text,
            translate.getStringById(R.string.appwidget_loading)
        )

        // Tapping the loading view broadcasts a widget update action to this app's providers, with
        // the widget ids, so their onUpdate runs.
        val intent = Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setPackage(context.packageName)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids)

        // Request code 0 with FLAG_UPDATE_CURRENT reuses one broadcast PendingIntent across calls
        // and replaces its extras, so the ids from the latest showLoading call are the ones sent.
        views.setOnClickPendingIntent(
            R.id.appwidget_loading_root,
            PendingIntent.getBroadcast(
                context,
                0,
                intent,
                pendingIntentFlags
            )
        )
        pushViews(context, views, ids)
    }

    /** When not authorized to see the widget, shows a message about logging in. */
    fun showLoggedOff(context: Context, ids: IntArray, translate: StringProvider) {
        Logger.d("setLoggedOff appWidgetId=${ids.joinToString()}")
        val views = RemoteViews(
            context.packageName,
            R.layout.appwidget_layout_loggedoff
        )

        views.setTextViewText(
            R.id.appwidget_loggedoff_text,
            translate.getStringById(R.string.appwidget_log_in)
        )

        val openAppActivityIntent =
            Intent(context, StartActivity::class.java)
        views.setOnClickPendingIntent(
            R.id.appwidget_loggedoff_root,
            PendingIntent.getActivity(
                context,
                0,
                openAppActivityIntent,
                pendingIntentFlags
            )
        )
        pushViews(context, views, ids)
    }
}
