/*
 * Adapts a content lambda that takes a header into a ColumnScope slot; the scope is ignored and
 * the stored header is passed instead.
 */
package app.ui2

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

internal class HeaderContentLambda(
    private val content: @Composable (JupiterHeaderContentItemModel.Header<*>) -> Unit,
    private val header: JupiterHeaderContentItemModel.Header<*>
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        val receiver = header
        content.invoke(receiver)
    }
}
