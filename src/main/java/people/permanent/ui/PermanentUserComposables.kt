/*
 * Holds three reusable composable lambdas: two snackbar renderers taking SnackbarData, and a
 * spacer with 24 dp bottom padding for lazy lists. As object fields, each lambda is a single
 * shared instance rather than a new one built at every call site.
 */
package people.permanent.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui2.SnackbarComposables
import androidx.compose.foundation.layout.Spacer

object PermanentUserComposables {

    val trailingIconSlot: @Composable (SnackbarData) -> Unit = {
        SnackbarComposables.SuccessSnackbar(it)
    }

    val leadingIconSlot: @Composable (SnackbarData) -> Unit = {
        SnackbarComposables.ErrorSnackbar(it)
    }

    val spacerSlot: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.padding(bottom = 24.dp))
    }
}
