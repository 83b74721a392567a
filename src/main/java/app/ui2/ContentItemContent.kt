/*
 * Pairs a content renderer with a content item and calls one with the other. The item must be
 * non-null by then, because the cast fails on null.
 */
package app.ui2

import androidx.compose.runtime.Composable

class ContentItemContent<V>(
    val content: @Composable (JupiterHeaderContentItemModel.Content<V>) -> Unit,
    val contentItem: JupiterHeaderContentItemModel.Content<V>?
) {
    @Composable
    operator fun invoke() {
        content(contentItem as JupiterHeaderContentItemModel.Content<V>)
    }
}
