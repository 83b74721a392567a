package app.scroll

import P0.r_2
import androidx.compose.ui.node.W_2
import d1.k

class ScrollCaptureCandidate(
    val node: r_2,
    val depth: Int,
    val viewportBoundsInWindow: k,
    val coordinates: W_2,
) {
    /**
     * Lists all four fields, so a logged candidate shows its full state.
     */
    override fun toString(): String =
        "ScrollCaptureCandidate(node=$node, depth=$depth, viewportBoundsInWindow=$viewportBoundsInWindow, coordinates=$coordinates)"
}
