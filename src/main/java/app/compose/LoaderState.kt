/*
 * States shown by the connecting loader: a Loading step or an Error without payload.
 */
package app.compose

import com.selvozo.crow.wifi.ui.screens.loadingdialogs.shared.LoadingStep

sealed class LoaderState {
    data class Loading(val loadingStep: LoadingStep) : LoaderState()
    data object Error : LoaderState()
}
