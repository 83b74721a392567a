/*
 * A ViewConfiguration that captures the enclosing composition's configuration once and answers
 * each timeout, slop and fling query from that captured value.
 */
package app.ui2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp

// The current view configuration, except for a 36dp minimum touch target.
@OptIn(InternalComposeApi::class)
internal class ThemeDelegate(composer: Composer) : ViewConfiguration {
    /**
     * consume reads the value at the composer's current position. The instance must therefore be
     * built during composition, before the provider it is handed to takes effect. Later upstream
     * changes are not seen by this instance.
     */
    private val delegate = composer.consume(LocalViewConfiguration)

    override val longPressTimeoutMillis: Long
        get() = delegate.longPressTimeoutMillis
    override val doubleTapTimeoutMillis: Long
        get() = delegate.doubleTapTimeoutMillis
    override val doubleTapMinTimeMillis: Long
        get() = delegate.doubleTapMinTimeMillis
    override val touchSlop: Float
        get() = delegate.touchSlop
    override val minimumTouchTargetSize: DpSize
        get() = DpSize(36.dp, 36.dp)
    override val handwritingSlop: Float
        get() = delegate.handwritingSlop
    override val maximumFlingVelocity: Float
        get() = delegate.maximumFlingVelocity
    override val handwritingGestureLineMargin: Float
        get() = delegate.handwritingGestureLineMargin
}
