package touch

import android.graphics.Rect
import android.view.TouchDelegate
import android.view.View

/**
 * Widens [view]'s touch area by the given pixels on each side, by giving [parent] a touch delegate;
 * run it (posted to [parent]) once the view has been laid out, as its hit rect is read then.
 */
class TouchAreaExpander(
    private val view: View,
    private val left: Int,
    private val top: Int,
    private val right: Int,
    private val bottom: Int,
    private val parent: View,
) : Runnable {
    override fun run() {
        val area = Rect()
        view.getHitRect(area)
        area.left -= left
        area.top -= top
        area.right += right
        area.bottom += bottom
        parent.touchDelegate = TouchDelegate(area, view)
    }
}
