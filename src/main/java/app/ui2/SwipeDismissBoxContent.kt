/*
 * Passes the stored shape to deleteBackground as a row slot and ignores the RowScope receiver.
 */
package app.ui2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

internal class SwipeDismissBoxContent(
    private val content: androidx.compose.ui.graphics.Shape
) {
    @Composable
    operator fun invoke(scope: RowScope) {
        deleteBackground(content)
    }
}
