/*
 * Builds the consent screen inside a content surface, with a snackbar host above a consent dialog.
 * The snackbar host state is remembered once and shared in two places: the fragment's consent
 * events post messages into it, translated by the fragment's translation service, and the host
 * renders them. Two LiveData values from the view model decide what the dialog shows and whether
 * the choice can be changed. A click reports the shown state back to the fragment.
 */
package com.selvozo.crow.home.settings.dalsatro

import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import com.selvozo.crow.dialog.dalsatro.DalsaTro
import app.ui2.ContentSurface
import app.ui2.SnackbarHostWithModifier
import app.dalsatro.ObserveOnStart
import app.dalsatro.DalsaTroDialog
import androidx.compose.ui.Modifier
import app.panel.ui.AppTheme

internal class ThemedConsentContent {

    companion object {
        @Composable
        operator fun invoke(
            scope: AppTheme,
            fragment: VideoPrivacySettingsFragment
        ) {
            ContentSurface {
                // remember keeps one host state across recompositions, so snackbars already queued
                // are not lost when the screen redraws.
                val snackbarHostState = remember { SnackbarHostState() }

                fragment.consentEvents.ObserveOnStart(
                    translate = fragment.translationService::translate,
                    snackbarHostState
                )

                SnackbarHostWithModifier(
                    snackbarHostState = snackbarHostState,
                    snackbar = { Snackbar(it) }
                ) {
                    val permissionGrantedState = fragment.consentViewModel.arcDalsaTro.observeAsState()
                    // The false initial value keeps changing consent off until the LiveData first
                    // emits.
                    val canChangeConsent = fragment.consentViewModel.canChangeConsent.observeAsState(false)

                    // Before the LiveData holds a value, the observed value is null and the dialog
                    // shows Unknown; a value of true maps to Granted.
                    val dialogState = when (permissionGrantedState.value) {
                        true -> DalsaTro.Granted
                        false -> DalsaTro.Denied
                        null -> DalsaTro.Unknown
                    }

                    // onClick captures the dialogState of this composition, so the fragment
                    // receives the state the user is looking at.
                    DalsaTroDialog(
                        dialogState,
                        canChangeConsent.value,
                        scope.appName,
                        Modifier,
                        onClick = { fragment.onConsentSet(dialogState) }
                    )
                }
            }
        }
    }
}
