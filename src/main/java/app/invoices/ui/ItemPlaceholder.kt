/*
 * Draws the screen title by calling renderScreenTitle as a composable.
 */
package app.invoices.ui

import androidx.compose.runtime.Composable

object ItemPlaceholder {

    @Composable
    operator fun invoke() {
        renderScreenTitle()
    }
}
