/*
 * Shows a short snackbar with a localized error text when the result is Failure. Success and
 * Cancelled map to null and show nothing.
 */
package com.selvozo.crow.home.settings.wifi

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import localization.StringProvider
import com.selvozo.R

internal fun ErrorSnackbarEffect(
    result: WifiOperationResult,
    stringProvider: StringProvider,
    scope: CoroutineScope,
    snackbarHostState: SnackbarHostState
) {
    val errorMessage = when (result) {
        WifiOperationResult.Cancelled -> null
        WifiOperationResult.Failure -> stringProvider.getStringById(R.string.error_snackbar_effect)
        WifiOperationResult.Success -> null
    }

    errorMessage?.let {
        // showSnackbar suspends until the snackbar is dismissed, so it runs in a new coroutine on
        // the given scope and this function returns at once.
        scope.launch {
            snackbarHostState.showSnackbar(it, duration = SnackbarDuration.Short)
        }
    }
}
