/*
 * Routes panel events to the home-screen widgets. Status and panel data go through the provider
 * that owns each widget kind, while error and logged-off states gather the widget ids of both
 * providers and apply them together through WidgetHelper. updateAll first checks for stored
 * credentials: without them it resets the widgets and returns, and with them it leaves the refresh
 * to WidgetService.
 */
package com.selvozo

import android.content.Context
import com.selvozo.models.Panel
import com.selvozo.models.PanelStatus
import com.selvozo.services.Login
import com.selvozo.services.TranslationService
import com.selvozo.util.log
import com.selvozo.widgets.PlugWidgetProvider
import com.selvozo.widgets.StatusWidgetProvider
import com.selvozo.widgets.WidgetHelper
import com.selvozo.widgets.WidgetService

/**
 * Entry point to update the widgets
 */

object Widgets {

    fun error(context: Context, login: Login, translationService: TranslationService, userMessageId: Int) {
        val widgetIds = PlugWidgetProvider.getWidgetIds(context) + StatusWidgetProvider.getWidgetIds(context)
        WidgetHelper.setErrorState(context, login, translationService, widgetIds, userMessageId)
    }

    /**
     * Only the status widgets receive the status; plug widgets are not touched here.
     */
    fun gotStatus(context: Context, status: PanelStatus, login: Login, translationService: TranslationService) {
        StatusWidgetProvider.setStatus(context, status, login, translationService)
    }

    /**
     * Both providers receive the same panel, so each widget kind is refreshed from one fetch.
     */
    fun gotPanel(context: Context, login: Login, translationService: TranslationService, panel: Panel) {
        PlugWidgetProvider.setPanel(context, login, translationService, panel)
        StatusWidgetProvider.setPanel(context, login, translationService, panel)
    }

    fun userLoggedOff(context: Context) {
        val widgetIds = PlugWidgetProvider.getWidgetIds(context) + StatusWidgetProvider.getWidgetIds(context)
        WidgetHelper.setLoggedOff(context, widgetIds)
    }

    fun updateAll(context: Context, login: Login) {
        // Ids come from both providers so the logged-off state reaches widgets of either kind.
        val widgetIds = PlugWidgetProvider.getWidgetIds(context) + StatusWidgetProvider.getWidgetIds(context)

        // No fetch is attempted without credentials; the early return keeps WidgetService from
        // being started.
        if (!login.hasStoredCredentials) {
            log(context, "Widgets", "No credentials, skipping update")
            WidgetHelper.setLoggedOff(context, widgetIds)
            return
        }

        WidgetService.updatePanel(context)
    }
}
