/*
 * Shows a short error snackbar on the sounds settings screen for a given SoundsError. show()
 * launches a private action on the supplied scope, so the suspending snackbar call does not block
 * the caller. The action first tells the current handler in actionState that an error is being
 * shown, then maps the error to localized text and displays it.
 */
package com.selvozo.crow.home.settings.sounds

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import com.selvozo.crow.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import localization.StringProvider

class ShowSoundsSnackbarForPage(
        private val scope: CoroutineScope,
        private val snackbarHostState: SnackbarHostState,
        private val page: SoundsError,
        private val strings: StringProvider,
        private val actionState: MutableState<(SoundsAction) -> Unit>
    ) {
        fun show() {
            scope.launch {
                ShowSoundsSnackbarForPageAction(
                    snackbarHostState,
                    page,
                    strings,
                    actionState
                ).invoke()
            }
        }

        private class ShowSoundsSnackbarForPageAction(
            private val snackbarHostState: SnackbarHostState,
            private val page: SoundsError,
            private val strings: StringProvider,
            private val actionState: MutableState<(SoundsAction) -> Unit>
        ) {
            suspend operator fun invoke() {
                // ErrorShowAction is sent before the text is built and shown, so the handler
                // learns of the error even while an earlier snackbar is still queued.
                actionState.value.invoke(SoundsAction.ErrorShowAction)
                // Each SoundsError maps to one message, and PanelIsArmed reuses the chime alert
                // bypass failure text. With no else branch, any new error case has to be added
                // here.
                val text = when (page) {
                    SoundsError.GenericFailure -> strings.getStringById(R.string.failure_generic)
                    SoundsError.NoInternet -> strings.getStringById(R.string.error_no_internet)
                    SoundsError.SystemNotResponding -> strings.getStringById(R.string.failure_no_response)
                    SoundsError.PanelIsArmed -> strings.getStringById(R.string.chime_alerts_bypass_failure_message)
                }
                // This call suspends until the snackbar goes away, and a snackbar that is already
                // showing keeps later ones waiting.
                snackbarHostState.showSnackbar(text, duration = SnackbarDuration.Short)
            }
        }
    }
