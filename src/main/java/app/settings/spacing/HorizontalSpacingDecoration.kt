/*
 * Gives every item the same left and right offset, read once from the given dimension resource and
 * truncated to whole pixels. Top and bottom are left untouched.
 */
package app.settings.spacing

import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class HorizontalSpacingDecoration(
    resources: Resources,
    dimenRes: Int,
) : RecyclerView.ItemDecoration() {
    private val spacing: Int = resources.getDimension(dimenRes).toInt()

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        outRect.right = spacing
        outRect.left = spacing
    }
}
