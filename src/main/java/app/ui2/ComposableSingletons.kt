/*
 * Holds one shared no-op composable for slots that should draw nothing.
 */
package app.ui2

import androidx.compose.runtime.Composable

internal object ComposableSingletons {
    val emptyContent: @Composable () -> Unit = {}
}
