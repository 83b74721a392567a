/*
 * Holds a snackbar content lambda that draws AppSnackbar for the given data, and an untracked
 * composable lambda instance with a fixed key that wraps it.
 */
package notifications.screen

import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import components.AppSnackbar

object NotificationSettingsComposables {

    val PreviewContentLambda: @Composable (SnackbarData) -> Unit = { snackbarData ->
        AppSnackbar(snackbarData)
    }

    val NotificationSettingsScreenLambda = composableLambdaInstance(
        key = -791145340,
        tracked = false,
        block = PreviewContentLambda
    )
}
