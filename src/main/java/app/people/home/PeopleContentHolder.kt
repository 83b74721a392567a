/*
 * Exposes one composable, as a static field, that shows any SnackbarData through ErrorSnackbar.
 */
package app.people.home

import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable
import app.ui2.ErrorSnackbar

object PeopleContentHolder {
    @JvmField
    val content: @Composable (SnackbarData) -> Unit = { snackbar ->
        ErrorSnackbar(snackbar)
    }
}
