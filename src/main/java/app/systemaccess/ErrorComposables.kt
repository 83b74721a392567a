/*
 * Exposes a composable snackbar renderer that passes each SnackbarData to ApprovalIconLambda.
 */
package app.systemaccess

import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable

object ErrorComposables {
    val content: @Composable (SnackbarData) -> Unit = { ApprovalIconLambda(it) }
}
