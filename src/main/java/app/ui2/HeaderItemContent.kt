/*
 * Pairs a header renderer with a header and calls one with the other. The header must be non-null
 * by then, because the cast fails on null.
 */
package app.ui2

import androidx.compose.runtime.Composable

class HeaderItemContent<T>(
    val content: @Composable (JupiterHeaderContentItemModel.Header<T>) -> Unit,
    val header: JupiterHeaderContentItemModel.Header<T>?
) {
    @Composable
    operator fun invoke() {
        content(header as JupiterHeaderContentItemModel.Header<T>)
    }
}
