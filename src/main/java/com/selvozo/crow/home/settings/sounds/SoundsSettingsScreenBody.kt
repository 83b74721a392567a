/*
 * Lays out the sounds settings body as a pull-to-refresh box. The box holds a header, then either
 * the settings screen or an error screen, with the refresh indicator drawn over them. Which
 * content shows depends only on state.error: any non-null error replaces the settings content
 * completely. The caller owns the loading lifecycle. After a RefreshAction it must set isLoading
 * to true and later back to false, or the spinner never starts or never stops.
 */
package com.selvozo.crow.home.settings.sounds

import app.ui2.HeaderComponent
import app.panel.ui.AppTheme
import app.panel.ui.ContactsDimens
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import app.ui.settings.SoundsErrorScreen
import app.ui.settings.SoundsSettingsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.selvozo.R

@Composable
fun AppTheme.SoundsSettingsScreenBody(
    state: SoundsSettingsState,
    handleAction: (SoundsAction) -> Unit
) {
        // Pull-to-refresh and the error screen's retry both send RefreshAction, so a refresh
        // re-syncs with the panel. The spinner follows state.isLoading rather than tracking its
        // own flag.
        val pullRefreshState = rememberPullRefreshState(refreshing = state.isLoading, onRefresh = {
            handleAction(SoundsAction.RefreshAction)
        })

        // pullRefresh works through nested scrolling, so the pull gesture only fires when the
        // child content sends scroll deltas to it.
        Box(modifier = Modifier
            .fillMaxWidth()
            .pullRefresh(pullRefreshState, enabled = true),
            contentAlignment = Alignment.TopStart) {
                Column(
                    Modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The header stays above both branches, so it is visible during errors as
                    // well.
                    HeaderComponent.showHeader(
                        stringResource(R.string.sounds_settings_screen_body_string_res),
                        Modifier
                            .padding(horizontal = ContactsDimens.screenHorizontalPadding)
                            .testTag("Sounds.Screen.Header")
                    )


                    // Binding the error to a val smart-casts it to non-null in the else branch, so
                    // SoundsErrorScreen gets a non-null error.
                    when (val error = state.error) {
                        null -> {
                            SoundsSettingsScreen(
                                state = state,
                                handleAction = handleAction,
                                modifier = Modifier.fillMaxSize()
                            )
                        }
                        else -> {
                            SoundsErrorScreen(
                                error,
                                Modifier,
                                {
                                    // The retry callback sends the same RefreshAction as the pull
                                    // gesture, so both paths run the same reload.
                                    handleAction(SoundsAction.RefreshAction)
                                }
                            )
                        }
                    }


                }

            // The indicator comes after the Column inside the Box, so it draws on top of the
            // content, pinned to the top center.
            PullRefreshIndicator(
                state.isLoading,pullRefreshState,
                Modifier.align(Alignment.TopCenter))
        }
}
