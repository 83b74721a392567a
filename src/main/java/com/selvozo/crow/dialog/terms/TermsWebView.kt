package com.selvozo.crow.dialog.terms

import android.content.Context
import android.webkit.WebView
import app.localstore.RealTranslationService

/** The text zoom (percent) for the terms page: the device's font scale, as the app's own texts follow it. */
internal fun RealTranslationService.provideFontSize(context: Context): Int =
    (context.resources.configuration.fontScale * 100).toInt()

/** The terms page of the login (its termsUrl, which the service may leave out: then nothing is loaded). */
internal fun WebView.loadUrl(url: String?) {
    if (url != null) loadUrl(url)
}
