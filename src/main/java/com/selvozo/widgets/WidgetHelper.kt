/*
 * Renders whole-widget placeholder states (loading, logged off and error) and pushes one
 * RemoteViews to every given widget id through pushView. Each state is its own layout whose tap
 * target holds an immutable PendingIntent. Tapping the loader re-sends a widget update broadcast,
 * while tapping the logged-off or error state opens an activity.
 */
package com.selvozo.widgets

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews

import com.selvozo.R
import com.selvozo.services.Login
import com.selvozo.services.TranslationService
import com.selvozo.tc.ui.home.DomonialActivity
import com.selvozo.ui.start.StartActivity
import com.selvozo.util.log

object WidgetHelper {

    private const val TAG = "WidgetHelper"

    internal fun setLoading(context: Context, appWidgetIds: IntArray) {
        context.log(TAG, "setLoading appWidgetId=${appWidgetIds.joinToString()}")

        val views = RemoteViews(context.packageName, R.layout.widget_loader).apply {
            // Tapping the loader broadcasts ACTION_APPWIDGET_UPDATE, restricted to this package
            // and carrying the same ids, so the widget provider runs its update again;
            // FLAG_UPDATE_CURRENT makes the shared request-code-0 intent carry the latest ids.
            setOnClickPendingIntent(R.id.widget_loader, PendingIntent.getBroadcast(context, 0,
                    Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setPackage(context.packageName)
                            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, appWidgetIds), PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE))
        }
        pushView(context, views, appWidgetIds)
    }

    internal fun setLoggedOff(context: Context, appWidgetIds: IntArray) {
        context.log(TAG, "setLoggedOff appWidgetId=${appWidgetIds.joinToString()}")

        val views = RemoteViews(context.packageName, R.layout.widget_logged_off).apply {
            setOnClickPendingIntent(R.id.widget_login, PendingIntent.getActivity(context, 0, Intent(context, StartActivity::class.java), PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE))
        }
        pushView(context, views, appWidgetIds)
    }

    internal fun setErrorState(context: Context, login: Login, translationService: TranslationService, appWidgetIds: IntArray, customMessageId: Int) {
        context.log(TAG, "setErrorState appWidgetId=${appWidgetIds.joinToString()}")

        val views = RemoteViews(context.packageName, R.layout.widget_error).apply {
            setOnClickPendingIntent(R.id.widget_error,
                    PendingIntent.getActivity(context, 0,
                            if (login.hasStoredCredentials) {
                                Intent(context, DomonialActivity::class.java)
                            } else {
                                Intent(context, StartActivity::class.java)
                            }, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE))
            // Zero means no custom message, which leaves the layout's own error text.
            if (customMessageId != 0) {
                setTextViewText(R.id.widget_error_text, translationService.translate(customMessageId))
            }
        }
        pushView(context, views, appWidgetIds)
    }

    internal fun pushView(context: Context, remoteViews: RemoteViews, appWidgetIds: IntArray) {
        // The same views object goes to every id; an empty array pushes nothing.
        appWidgetIds.forEach {
            AppWidgetManager.getInstance(context).updateAppWidget(it, remoteViews)
            context.log(TAG, "Pushed view for widget $it")
        }
    }
}
