/*
 * Screen state of the disconnect loader: the current loading step, or an error.
 */
package app.ui.compose

import com.selvozo.crow.wifi.ui.screens.loadingdialogs.shared.LoadingStep

sealed class LoaderState {
    data object Error : LoaderState()
    data class Loading(
        val loadingStep: LoadingStep
    ): LoaderState()
}
