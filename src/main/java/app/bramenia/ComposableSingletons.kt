/*
 * Keeps composable lambdas as single shared instances: snackbar content drawn with ErrorSnackbar,
 * and a preview of an enabled, idle switch.
 */
package app.bramenia

import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable
import app.ui2.ErrorSnackbar

object ComposableSingletons {
    val snackbarHostLambda: @Composable ((SnackbarData) -> Unit) = { data ->
        ErrorSnackbar(data)
    }

    val brameNiaSwitchPreviewLambda: @Composable (() -> Unit) = {
        BrameNiaSwitch(
            brameNiaEnabled = true,
            isLoading = false,
            onBrameNiaSwitchChange = {},
        )
    }
}
