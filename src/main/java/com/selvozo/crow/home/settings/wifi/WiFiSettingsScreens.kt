/*
 * Builds the manual Wi-Fi connect screen and its result handling. ConnectScreen creates one
 * SnackbarHostState and hands it to both ErrorHandling and AddWiFiManuallyScreen, so snackbars
 * raised by result handling appear inside that screen. ErrorHandling collects connection results
 * while the lifecycle is at least started: Failure shows a translated error snackbar, Success
 * calls onSuccess, and Cancelled does nothing.
 */
@file:JvmName("WiFiSettingsScreens")

package com.selvozo.crow.home.settings.wifi

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.interop.Screen as AddWiFiManuallyScreen
import app.interop.AddWiFiManuallyViewModel
import app.localstore.RealTranslationService
import com.selvozo.crow.R
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

@Composable
fun ConnectScreen(
    translationService: RealTranslationService,
    connectResultFlow: MutableSharedFlow<WifiActionResult>,
    viewModel: AddWiFiManuallyViewModel,
    setDoneButtonVisibility: (Boolean) -> Unit,
    onSuccess: () -> Unit,
) {
    val snackbarHostState = remember { SnackbarHostState() }
    // Keyed on translationService, so the function reference is rebuilt only when a different
    // service instance is passed.
    val translate: (Int) -> String = remember(translationService) { translationService::translate }

    ErrorHandling(
        connectResultFlow = connectResultFlow,
        translate = translate,
        snackbarHostState = snackbarHostState,
        onSuccess = onSuccess,
    )

    AddWiFiManuallyScreen(
        translationService = translationService,
        viewModel = viewModel,
        snackbarHostState = snackbarHostState,
        setDoneButtonVisibility = setDoneButtonVisibility,
    )
}

@Composable
fun ErrorHandling(
    connectResultFlow: MutableSharedFlow<WifiActionResult>,
    translate: (Int) -> String,
    snackbarHostState: SnackbarHostState,
    onSuccess: () -> Unit,
) {
    val coroutineScope = rememberCoroutineScope()
    val lifecycle = LocalLifecycleOwner.current
    // The Unit key starts this effect once when ErrorHandling enters composition and keeps it
    // running across recompositions.
    LaunchedEffect(Unit) {
        // Collection stops when the lifecycle drops below STARTED and restarts when it returns to
        // STARTED.
        lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            connectResultFlow.collect { result ->
                when (result) {
                    WifiActionResult.Cancelled -> null
                    WifiActionResult.Failure -> translate(R.string.err_communicationFailure)
                    WifiActionResult.Success -> null
                }?.let { message ->
                    coroutineScope.launch {
                        snackbarHostState.showSnackbar(
                            message = message,
                            duration = SnackbarDuration.Long,
                        )
                    }
                }
                if (result == WifiActionResult.Success) {
                    onSuccess()
                }
            }
        }
    }
}
