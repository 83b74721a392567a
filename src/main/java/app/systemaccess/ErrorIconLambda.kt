/*
 * A stateless composable object that draws a snackbar by passing its SnackbarData straight to the
 * aliased SnackbarSurface.
 */
package app.systemaccess

import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable
import app.ui2.SnackbarSurface as EmptyShieldsBlock

object ApprovalIconLambda {
    @Composable
    operator fun invoke(data: SnackbarData) {
        EmptyShieldsBlock(data)
    }
}
