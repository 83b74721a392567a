/*
 * Feeds vertical drag deltas from nested scrolling into pull-to-refresh callbacks and reports what
 * they consumed. Upward drags reach onPull before the child scrolls, and downward drag that the
 * child left unused reaches it after.
 */
package app.pullrefresh

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity

internal class PullRefreshNestedScrollConnection(
    private val onPull: (pullDelta: Float) -> Float,
    private val onRelease: suspend (velocity: Float) -> Float,
    private val enabled: Boolean,
) : NestedScrollConnection {
    override fun onPreScroll(
        available: Offset,
        source: NestedScrollSource,
    ): Offset = when {
        // Flings, a disabled state and non-negative deltas consume nothing, and x is never
        // consumed.
        !enabled || source != NestedScrollSource.Drag || !(available.y < 0) -> Offset.Zero
        else -> Offset(x = 0f, y = onPull(available.y))
    }

    override fun onPostScroll(
        consumed: Offset,
        available: Offset,
        source: NestedScrollSource,
    ): Offset = when {
        !enabled || source != NestedScrollSource.Drag || !(available.y > 0) -> Offset.Zero
        else -> Offset(x = 0f, y = onPull(available.y))
    }

    /**
     * Runs even when disabled, and the y velocity that onRelease returns is reported as consumed.
     */
    override suspend fun onPreFling(available: Velocity): Velocity = Velocity(x = 0f, y = onRelease(available.y))
}
