/*
 * Implements WidgetActions by redrawing app widgets from the current WidgetStore state, login flag
 * and translation service: onStart refreshes the plug widgets, onFailure the status widgets, and
 * onFinish both. The login flag is read from credentialsFlow.value on each call, so it reflects
 * the credentials at that moment.
 */
package com.selvozo.widgets

import app.localstore.RealTranslationService
import app.ui.widget.WidgetActions
import com.selvozo.authentication.data.model.CredentialsModel
import kotlinx.coroutines.flow.StateFlow
import widget.WidgetStore
import android.content.Context

class WidgetRefresher(
    private val context: Context,
    private val stateProvider: WidgetStore,
    private val source: RealTranslationService,
    private val credentialsFlow: StateFlow<CredentialsModel>,
) : WidgetActions {
    override fun onStart() {
        PlugWidgetProvider.PlugWidgetUpdater.updateWidgets(
            context,
            stateProvider.state,
            credentialsFlow.value.userLoggedIn,
            source
        )
    }

    override fun onFailure() {
        StatusWidgetProvider.StatusWidgetUpdater.updateWidgets(
            context,
            stateProvider.state,
            credentialsFlow.value.userLoggedIn,
            source
        )
    }

    /**
     * Status widgets are updated before plug widgets.
     */
    override fun onFinish() {
        onFailure()
        onStart()
    }

}
