/*
 * Draws the disconnecting loader screen from the fragment's view model. invoke collects
 * disconnectingViewModel.loadingSteps as Compose state, starting at the first loading step, and
 * routes the screen's error callback to the fragment's handleDismiss.
 */
package com.selvozo.crow.home.settings.wifi

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import com.selvozo.crow.wifi.ui.screens.loadingdialogs.shared.LoadingStep
import app.ui.compose.DisconnectingLoaderScreen
import app.ui.compose.LoaderState
import app.panel.ui.AppTheme

class DisconnectingLoaderContent(private val fragment: DisconnectingLoaderFragment) {

    @Composable
    operator fun invoke(appTheme: AppTheme) {
        val viewModel = fragment.disconnectingViewModel

        // Collect current loading state
        val currentState by viewModel.loadingSteps.collectAsState(
            initial = LoaderState.Loading(LoadingStep.ONE)
        )

        // Handle dismiss
        val onDismissRequest = remember(fragment) {
            {
                // This lambda is remembered per fragment, so each recomposition passes the same
                // callback until the fragment instance changes.
                with(fragment) { handleDismiss() }
            }
        }

        // Draw the screen
        DisconnectingLoaderScreen(
            state = currentState,
            onError = onDismissRequest
        )
    }
}
