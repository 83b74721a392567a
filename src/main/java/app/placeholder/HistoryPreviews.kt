/*
 * Holds composable lambdas for previews: two lazy columns, each with one item that draws the
 * shimmer loading placeholders, and two lambdas with empty bodies.
 */
package app.placeholder

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

object HistoryPreviews {
    val emptyPreview: @Composable () -> Unit = {}

    val buttonPreview: @Composable () -> Unit = {}

    /**
     * Typed as a LazyItemScope extension so it can be passed straight to item(content = ...).
     */
    val placeholderPreview: @Composable LazyItemScope.() -> Unit = {
        LoadingPlaceholders.shimmerList()
    }

    val buttonPreviewContent: @Composable () -> Unit = {
        LazyColumn {
            item(content = placeholderPreview)
        }
    }

    val placeholderPreviewAlt: @Composable LazyItemScope.() -> Unit = {
        LoadingPlaceholders.shimmerList()
    }

    val buttonPreviewContentAlt: @Composable () -> Unit = {
        LazyColumn {
            item(content = placeholderPreviewAlt)
        }
    }
}
