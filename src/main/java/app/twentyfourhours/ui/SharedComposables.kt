/*
 * Holds shared composable lambdas: two that render a SnackbarData in the success or error snackbar
 * style, and one that adds a spacer to a lazy list item.
 */
package app.twentyfourhours.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Spacer
import app.ui2.SnackbarComposables

internal val trailingContent2: @Composable (SnackbarData) -> Unit = {
    SnackbarComposables.SuccessSnackbar(it)
}

internal val leadingContent: @Composable (SnackbarData) -> Unit = {
    SnackbarComposables.ErrorSnackbar(it)
}

/**
 * The Spacer has no content of its own, so its 24 dp bottom padding is its whole height.
 */
internal val spacerContent: @Composable LazyItemScope.() -> Unit = {
    Spacer(
        modifier = Modifier.padding(bottom = 24.dp)
    )
}
