/*
 * Holds snackbar and list-spacer composables as single shared instances.
 */
package app.people.appuser

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Spacer
import app.ui2.ErrorSnackbar
import app.ui2.SuccessSnackbar

/**
 * Being held in an object, each lambda is one instance. Recompositions receive the same reference
 * instead of a new lambda each time.
 */
object ComposableSingletons {
    val snackbarHostContent: @Composable (SnackbarData) -> Unit = @Composable {
        SuccessSnackbar(it)
    }

    val snackbarContent: @Composable (SnackbarData) -> Unit = @Composable {
        ErrorSnackbar(it)
    }

    /**
     * Used as a lazy-list item that adds 24dp of space below the items.
     */
    val spacerItem: @Composable LazyItemScope.() -> Unit = @Composable {
        Spacer(modifier = Modifier.padding(bottom = 24.dp))
    }
}
