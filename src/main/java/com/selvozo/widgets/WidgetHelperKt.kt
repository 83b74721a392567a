/*
 * Guards widget update paths and defines the intent actions and extras shared by the plug rows and
 * whatever receives their taps.
 */
@file:JvmName("WidgetHelperKt")

package com.selvozo.widgets

import android.content.Context

import com.selvozo.models.Result
import com.selvozo.services.Login
import com.selvozo.services.TranslationService
import com.selvozo.util.getErrorMessageId

/**
 * Returns true when the caller should stop: either there are no widgets, or the result has an
 * error, in which case every widget already shows the error state with the result's message.
 */
internal fun Context.noWidgetsOrError(
        result: Result,
        login: Login,
        translationService: TranslationService,
        appWidgetIds: IntArray): Boolean {
    if (appWidgetIds.isEmpty()) {
        // No widgets.
        return true
    }
    if (result.hasError) {
        // An error occurred.
        WidgetHelper.setErrorState(this, login, translationService, appWidgetIds, result.getErrorMessageId(this))
        return true
    }
    // We can continue.
    return false
}

internal const val EXTRA_PLUG_ID = "com.selvozo.intent.extra.PLUG_SERIAL"
internal const val EXTRA_CODE_COMMAND = "com.selvozo.intent.extra.CODE_COMMAND"
internal const val ACTION_PLUG_ON = "com.selvozo.intent.action.PLUG_ON"
internal const val ACTION_PLUG_OFF = "com.selvozo.intent.action.PLUG_OFF"
internal const val ACTION_CODE_ENTERED = "com.selvozo.intent.action.CODE_ENTERED"
