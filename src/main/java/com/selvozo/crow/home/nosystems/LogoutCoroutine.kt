/*
 * Awaits the fragment's logout use case, then calls postToMainLooper on the view's context if one
 * is present.
 */
package com.selvozo.crow.home.nosystems

import androidx.compose.ui.platform.ComposeView
import misc.postToMainLooper

suspend fun NoSystemFragment.logoutCoroutine(view: ComposeView) {
    logoutUseCase()
    view.context?.postToMainLooper()
}
