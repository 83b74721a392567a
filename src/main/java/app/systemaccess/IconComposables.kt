/*
 * Holds two composable lambdas: one renders snackbar data through DrawableKMPIcon, and the other
 * draws IntegerIcon.
 */
package app.systemaccess

import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable

object IconComposables {
    val topBarContent: @Composable (SnackbarData) -> Unit =
        { DrawableKMPIcon(it) }
    val iconContent: @Composable () -> Unit =
        { IntegerIcon() }
}
