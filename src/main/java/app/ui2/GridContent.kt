/*
 * Pairs a composable cell with its grid span, two by default.
 */
package app.ui2

import androidx.compose.runtime.Composable

data class GridContent(
    val content: @Composable () -> Unit,
    val contentSpan: Int = 2,
)
