/*
 * Holds one scroll capture candidate: semantics node, depth, viewport bounds in window and layout
 * coordinates. toString lists all four.
 */
package app.scroll

import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.IntRect

class ScrollCaptureCandidate(
    val node: SemanticsNode,
    val depth: Int,
    val viewportBoundsInWindow: IntRect,
    val coordinates: LayoutCoordinates,
) {
    override fun toString(): String =
        "ScrollCaptureCandidate(node=$node, depth=$depth, viewportBoundsInWindow=$viewportBoundsInWindow, coordinates=$coordinates)"
}
