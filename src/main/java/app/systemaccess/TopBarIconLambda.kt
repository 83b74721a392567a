/*
 * A stateless composable object that draws a snackbar by passing its SnackbarData to the aliased
 * SnackbarSurface.
 */
package app.systemaccess

import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable
import app.ui2.SnackbarSurface as EmptyShieldsBlock

object ErrorIconLambda {
    @Composable
    operator fun invoke(data: SnackbarData) {
        EmptyShieldsBlock(data)
    }
}
