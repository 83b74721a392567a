/*
 * Exposes a composable snackbar renderer that passes each SnackbarData to ErrorIconLambda.
 */
package app.systemaccess

import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable

object TopBarComposables {
    val content: @Composable (SnackbarData) -> Unit =
        { ErrorIconLambda(it) }
}
