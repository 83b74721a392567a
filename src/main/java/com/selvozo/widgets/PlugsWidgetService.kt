/*
 * Supplies the plug widget's list with a row factory built from the translation, widget-state and
 * locale services held here.
 */
package com.selvozo.widgets

import android.content.Intent
import android.widget.RemoteViewsService
import app.widget.PlugWidgetRemoteViewsFactory
import app.widget.RemoteViewsServiceBase
import com.selvozo.models.Login
import localization.LocaleProvider
import app.localstore.RealTranslationService
import widget.WidgetStore

class PlugsWidgetService : RemoteViewsServiceBase() {

    lateinit var translationService: RealTranslationService
    lateinit var widgetStateService: WidgetStore
    lateinit var login: Login
    lateinit var languageUtil: LocaleProvider

    override fun onGetViewFactory(intent: Intent): RemoteViewsService.RemoteViewsFactory {
        // A new factory is built for each request, using the application context and the locale
        // current at that moment.
        return PlugWidgetRemoteViewsFactory(applicationContext, translationService, widgetStateService, languageUtil.locale)
    }
}
