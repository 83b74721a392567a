/*
 * A stateless composable object that hands its SnackbarData straight to the aliased
 * SnackbarSurface to draw a snackbar.
 */
package app.systemaccess

import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable
import app.ui2.SnackbarSurface as EmptyShieldsBlock

object DrawableKMPIcon {
    @Composable
    operator fun invoke(data: SnackbarData) {
        EmptyShieldsBlock(data)
    }
}
