/*
 * Shows a short success snackbar for the sounds settings screen. show() starts a coroutine on the
 * given scope, because showSnackbar suspends until the snackbar is dismissed. Inside it, a private
 * action object reports SuccessShowAction to the current handler, turns the DisarmState into
 * localized text and then shows that text.
 */
package com.selvozo.crow.home.settings.sounds

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import com.selvozo.crow.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import localization.StringProvider

class ShowSoundsSnackbar(private val scope: CoroutineScope,
                            private val snackbarHostState: SnackbarHostState,
                            private val uiState: DisarmState,
                            private val strings: StringProvider,
                            private val actionState: MutableState<(SoundsAction) -> Unit>) {

        fun show() {
            scope.launch {
                ShowSoundsSnackbarAction(
                    snackbarHostState,
                    uiState,
                    strings,
                    actionState
                ).invoke()
            }
        }

        private class ShowSoundsSnackbarAction(private val snackbarHostState: SnackbarHostState,
                                                  private val uiState: DisarmState,
                                                  private val strings: StringProvider,
                                                  private val actionState: MutableState<(SoundsAction) -> Unit>) {

            suspend operator fun invoke() {
                // The handler is read from actionState when the action runs, so whichever lambda
                // is current then gets the event, and it gets it before the snackbar appears.
                actionState.value.invoke(SoundsAction.SuccessShowAction)
                // As an expression with no else, this when must cover every DisarmState value, so
                // a new value needs its own string branch here.
                val text = when (uiState) {
                    DisarmState.Disarmed -> strings.getStringById(R.string.disarm_screen_success_panel_disarmed)
                }
                // This call suspends the launched coroutine until the snackbar times out or is
                // dismissed.
                snackbarHostState.showSnackbar(text, duration = SnackbarDuration.Short)
            }
        }
}
